// Stand-in for the converter's runtime library (clr.compiler), written for PrinoDex; not the original.
package clr.compiler;

public class OverflowConvert {
    /** Checked conversion of an unsigned value to int: throws rather than wrapping past int. */
    public static int unsigned_to_i4(long value) {
        if (value < 0 || value > Integer.MAX_VALUE) {
            throw new ArithmeticException("unsigned value " + Long.toUnsignedString(value) + " does not fit in an int");
        }
        return (int) value;
    }
}
