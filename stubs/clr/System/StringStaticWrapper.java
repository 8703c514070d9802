// Stand-in for the converter's runtime library (clr.System), written for PrinoDex; not the original.
package clr.System;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringStaticWrapper {
    private static final Pattern Place = Pattern.compile("\\{(\\d+)\\}");

    /** Fills each {n} place with the n-th argument, as String.Format does. */
    public static String Format(String format, Object... args) {
        Matcher place = Place.matcher(format);
        StringBuilder result = new StringBuilder();
        while (place.find()) {
            place.appendReplacement(result, Matcher.quoteReplacement(String.valueOf(args[Integer.parseInt(place.group(1))])));
        }
        place.appendTail(result);
        return result.toString();
    }
}
