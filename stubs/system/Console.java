// Stand-in for the converter's runtime library (system), written for PrinoDex; not the original.
package system;

import clr.System.StringStaticWrapper;

public class Console {
    /** Writes to standard output, with {n} places filled as String.Format fills them. */
    public static void Write(String format, java.lang.Object... args) {
        System.out.print(StringStaticWrapper.Format(format, args));
    }
}
