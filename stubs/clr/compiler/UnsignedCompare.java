// Stand-in for the converter's runtime library (clr.compiler), written for PrinoDex; not the original.
package clr.compiler;

public class UnsignedCompare {
    public static int cmp(int first, int second) {
        return Integer.compareUnsigned(first, second);
    }

    public static int cmp(long first, long second) {
        return Long.compareUnsigned(first, second);
    }
}
