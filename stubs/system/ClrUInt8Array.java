// Stand-in for the converter's runtime library (system), written for PrinoDex; not the original.
package system;

/** A byte[] read as unsigned bytes: getValue gives 0..255, setValue keeps the low 8 bits. */
public class ClrUInt8Array extends ClrUArray {
    private final byte[] Values;

    public ClrUInt8Array(int length) {
        Values = new byte[length];
    }

    public int getValue(int index) {
        return Values[index] & 0xFF;
    }

    public void setValue(int index, int value) {
        Values[index] = (byte) value;
    }

    public int getLength() {
        return Values.length;
    }
}
