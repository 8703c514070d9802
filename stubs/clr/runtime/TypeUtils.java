// Stand-in for the converter's runtime library (clr.runtime), written for PrinoDex; not the original.
package clr.runtime;

public class TypeUtils {
    /** Maps a .NET class name to the Java class the converter made of it: System.X.Y is system.X.Y. */
    public static String getJavaClassName(String clrName) {
        return clrName.startsWith("System.") ? "system." + clrName.substring("System.".length()) : clrName;
    }
}
