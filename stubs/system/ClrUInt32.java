// Stand-in for the converter's runtime library (system), written for PrinoDex; not the original.
package system;

/** A boxed unsigned 32-bit value (ref or out uint). */
public class ClrUInt32 extends Object {
    private int Value;

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }

    public String toString() {
        return Integer.toUnsignedString(getValue());
    }
}
