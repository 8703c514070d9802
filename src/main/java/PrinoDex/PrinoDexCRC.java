package PrinoDex;

import clr.compiler.OverflowConvert;

import system.ClrUInt32;
import system.ClrUInt8Array;

/**
 * Standard CRC-32 (polynomial 0xEDB88320), kept running across calls: a crc that starts at 0 and
 * runs over every part of the data in order ends as the CRC-32 of the whole.
 */
public class PrinoDexCRC extends system.Object {
    private final int[] Table = new int[256];
    public PrinoDexCRC() {
        super();
        for (int n = 0; n < 256; n++) {
            int c = n;
            for (int k = 0; k < 8; k++) {
                // One step of the reflected polynomial per bit; Table[n] is n after eight such
                // steps.
                c = (c & 1) != 0 ? 0xEDB88320 ^ (c >>> 1) : c >>> 1;
            }
            Table[n] = c;
        }
    }
    /** Runs crc on over length bytes of buffer from position on. */
    public void Compute(ClrUInt8Array buffer, long position, long length, ClrUInt32 crc) {
        // Inverting on entry and exit lets 0 start a run and lets one call's result feed the next;
        // "123456789" gives 0xCBF43926.
        int c = ~crc.getValue();
        for (long i = position; i < position + length; i++) {
            c = Table[(c ^ buffer.getValue(OverflowConvert.unsigned_to_i4(i))) & 0xFF] ^ (c >>> 8);
        }
        crc.setValue(~c);
    }
}
