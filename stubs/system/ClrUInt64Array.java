// Stand-in for the converter's runtime library (system), written for PrinoDex; not the original.
package system;

/** A ulong[]: values compared and printed unsigned by their users. */
public class ClrUInt64Array extends ClrUArray {
    private final long[] Values;

    public ClrUInt64Array(int length) {
        Values = new long[length];
    }

    public long getValue(int index) {
        return Values[index];
    }

    public void setValue(int index, long value) {
        Values[index] = value;
    }

    public int getLength() {
        return Values.length;
    }
}
