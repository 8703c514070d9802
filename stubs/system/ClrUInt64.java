// Stand-in for the converter's runtime library (system), written for PrinoDex; not the original.
package system;

/** A boxed unsigned 64-bit value (ref or out ulong). */
public class ClrUInt64 extends Object {
    private long Value;

    public long getValue() {
        return Value;
    }

    public void setValue(long value) {
        Value = value;
    }

    public String toString() {
        return Long.toUnsignedString(getValue());
    }
}
