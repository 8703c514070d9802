// Stand-in for the converter's runtime library (clr.compiler), written for PrinoDex; not the original.
package clr.compiler;

import system.ClrByte;
import system.ClrUInt32;
import system.ClrUInt64;
import system.ObjectRefWrapper;

/** Boxes a value so that a callee can hand a new value back through it, as ref and out do. */
public class Boxer {
    public static ObjectRefWrapper Box(Object value) {
        ObjectRefWrapper box = new ObjectRefWrapper();
        box.setValue(value);
        return box;
    }

    public static ClrByte BoxU(byte value) {
        ClrByte box = new ClrByte();
        box.setValue(value);
        return box;
    }

    public static ClrUInt32 BoxU(int value) {
        ClrUInt32 box = new ClrUInt32();
        box.setValue(value);
        return box;
    }

    public static ClrUInt64 BoxU(long value) {
        ClrUInt64 box = new ClrUInt64();
        box.setValue(value);
        return box;
    }
}
