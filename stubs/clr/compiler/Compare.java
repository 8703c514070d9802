// Stand-in for the converter's runtime library (clr.compiler), written for PrinoDex; not the original.
package clr.compiler;

public class Compare {
    /** True when a three-way comparison result says equal. */
    public static boolean cmp(long comparison) {
        return comparison == 0;
    }

    public static boolean cmp(long first, long second) {
        return first == second;
    }
}
