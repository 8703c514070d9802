// Stand-in for the converter's runtime library (clr.compiler), written for PrinoDex; not the original.
package clr.compiler;

import system.ClrUInt8Array;

public class ArraysOps {
    public static ClrUInt8Array CreateUInt8Array(int length) {
        return new ClrUInt8Array(length);
    }
}
