// Stand-in for the converter's runtime library (system), written for PrinoDex; not the original.
package system;

/** A boxed unsigned byte (ref or out byte): it keeps the low 8 bits of what it is set to. */
public class ClrByte extends ClrUInt32 {
    public void setValue(int value) {
        super.setValue(value & 0xFF);
    }
}
