// Stand-in for the converter's runtime library (clr.compiler), written for PrinoDex; not the original.
package clr.compiler;

public class UnsignedConvert {
    public static long toULong(int value) {
        return Integer.toUnsignedLong(value);
    }

    public static int toUByte(long value) {
        return (int) (value & 0xFF);
    }
}
