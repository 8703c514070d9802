// Stand-in for the converter's runtime library (clr.compiler), written for PrinoDex; not the original.
package clr.compiler;

public class UnsignedArithmetics {
    public static long div(long dividend, long divisor) {
        return Long.divideUnsigned(dividend, divisor);
    }

    public static int rem(int dividend, int divisor) {
        return Integer.remainderUnsigned(dividend, divisor);
    }
}
