package PrinoDex;

import clr.compiler.ArraysOps;
import clr.compiler.OverflowConvert;
import clr.compiler.UnsignedArithmetics;
import clr.compiler.UnsignedCompare;

import system.ClrByte;
import system.ClrUInt64;
import system.ClrUInt64Array;
import system.ClrUInt8Array;

/**
 * The default code table of RFC 3284 (section 5.6) and the address caches of one window.
 * Instruction types: NOOP 0, ADD 1, RUN 2, COPY 3. Copy modes: 0 self, 1 here, 2..5 near,
 * 6..8 same.
 */
public class PrinoDexCodeTable extends system.Object {
    static final int NOOP = 0;
    static final int ADD = 1;
    static final int RUN = 2;
    static final int COPY = 3;

    // The tables below are read by the encoder, indexed by type or by type + mode (add 1, run 2,
    // copy in mode m 3 + m).

    // largest size that a single instruction of a type holds in its code
    public static final ClrUInt8Array MaxSize = Bytes(0, 17, 0, 18);
    // first code of a single sized instruction, and how many codes to search from there
    public static final ClrUInt8Array StartSearch = Bytes(0, 2, 0, 20, 36, 52, 68, 84, 100, 116, 132, 148);
    /**
     * Add searches 17 codes from code 2 (sizes 1..17), copy 15 from 20 + 16m (sizes 4..18); run
     * has no sized code.
     */
    public static final ClrUInt8Array SearchLength = Bytes(0, 17, 0, 15);
    // code of the instruction whose size follows in the instructions section
    public static final ClrUInt8Array UnsizedInstruction = Bytes(0, 1, 0, 19, 35, 51, 67, 83, 99, 115, 131, 147);
    // largest size of the first (by its type) and the second (by its type) half of a pair
    public static final ClrUInt8Array SquashLastSize = Bytes(0, 4, 0, 4);
    /**
     * Add as a second half only has size 1 (codes 247..255); a copy second half reaches 6, but
     * only in modes 0..5.
     */
    public static final ClrUInt8Array SquashNextSize = Bytes(0, 1, 0, 6);
    // first code of the pairs whose second half has this type + mode, and how many to search
    public static final ClrUInt8Array SquashStartSearch = Bytes(0, 247, 0, 163, 175, 187, 199, 211, 223, 235, 239, 243);
    /**
     * Copy second halves take 12 codes per mode 0..5, from 163 + 12m; add second halves take 9,
     * from 247.
     */
    public static final ClrUInt8Array SquashSearchLength = Bytes(0, 9, 0, 12);

    public ClrUInt8Array Type1 = ArraysOps.CreateUInt8Array(256);
    public ClrUInt8Array Size1 = ArraysOps.CreateUInt8Array(256);
    public ClrUInt8Array Mode1 = ArraysOps.CreateUInt8Array(256);
    public ClrUInt8Array Type2 = ArraysOps.CreateUInt8Array(256);
    public ClrUInt8Array Size2 = ArraysOps.CreateUInt8Array(256);
    public ClrUInt8Array Mode2 = ArraysOps.CreateUInt8Array(256);
    public int NearSize = 4;
    public int SameSize = 3;
    public ClrUInt64Array Near = new ClrUInt64Array(NearSize);
    /**
     * 3 blocks of 256, one per same mode 6..8.
     */
    public ClrUInt64Array Same = new ClrUInt64Array(SameSize * 256);
    private int NextSlot = 0;

    public PrinoDexCodeTable() {
        super();
        int index = 0;
        // Code 0: RUN whose size follows in the instructions section; no RUN code holds a size.
        index = SetCode(index, RUN, 0, 0, NOOP, 0, 0);
        // Codes 1..18: ADD of size 0 (size follows), then sizes 1..17.
        for (int size = 0; size <= 17; size++) {
            index = SetCode(index, ADD, size, 0, NOOP, 0, 0);
        }
        // Codes 19..162, 16 per mode: COPY of size 0, then sizes 4..18, so mode m starts at 19 +
        // 16m.
        for (int mode = 0; mode <= 8; mode++) {
            index = SetCode(index, COPY, 0, mode, NOOP, 0, 0);
            for (int size = 4; size <= 18; size++) {
                index = SetCode(index, COPY, size, mode, NOOP, 0, 0);
            }
        }
        // Codes 163..234: ADD 1..4 then COPY 4..6, 12 per mode.
        for (int mode = 0; mode <= 5; mode++) {
            for (int addSize = 1; addSize <= 4; addSize++) {
                for (int copySize = 4; copySize <= 6; copySize++) {
                    index = SetCode(index, ADD, addSize, 0, COPY, copySize, mode);
                }
            }
        }
        // Codes 235..246: ADD 1..4 then COPY 4, 4 per same mode.
        for (int mode = 6; mode <= 8; mode++) {
            for (int addSize = 1; addSize <= 4; addSize++) {
                index = SetCode(index, ADD, addSize, 0, COPY, 4, mode);
            }
        }
        // Codes 247..255: COPY 4 in each mode then ADD 1; this fills all 256 codes.
        for (int mode = 0; mode <= 8; mode++) {
            index = SetCode(index, COPY, 4, mode, ADD, 1, 0);
        }
    }

    /**
     * Gives true, with the near or same mode and the value to write for it, where the caches code
     * addr with a smaller value than self mode; else false.
     */
    public boolean CheckCache(long addr, ClrByte mode, ClrUInt64 address) {
        // The same slot is addr mod 768: addr 1300 gives slot 532, so mode 2 + 4 + 2 = 8 and value
        // 532 % 256 = 20.
        int sameSlot = UnsignedArithmetics.rem(OverflowConvert.unsigned_to_i4(addr), SameSize * 256);
        if (Same.getValue(sameSlot) == addr) {
            mode.setValue(2 + NearSize + sameSlot / 256);
            address.setValue(sameSlot % 256);
            return true;
        }
        // best starts as addr, the self mode value, so a near mode wins only when strictly
        // smaller; near entries above addr are skipped.
        long best = addr;
        for (int i = 0; i < NearSize; i++) {
            if (UnsignedCompare.cmp(Near.getValue(i), addr) <= 0 && UnsignedCompare.cmp(addr - Near.getValue(i), best) < 0) {
                best = addr - Near.getValue(i);
                mode.setValue(2 + i);
            }
        }
        address.setValue(best);
        // On false, address still holds addr and mode is left as it was.
        return best != addr;
    }

    public void UpdateCache(long addr) {
        Near.setValue(NextSlot, addr);
        // Near slots are overwritten in turn, 0, 1, 2, 3, then 0 again.
        NextSlot = (NextSlot + 1) % NearSize;
        Same.setValue(UnsignedArithmetics.rem(OverflowConvert.unsigned_to_i4(addr), SameSize * 256), addr);
    }

    private int SetCode(int index, int type1, int size1, int mode1, int type2, int size2, int mode2) {
        Type1.setValue(index, type1);
        Size1.setValue(index, size1);
        Mode1.setValue(index, mode1);
        Type2.setValue(index, type2);
        Size2.setValue(index, size2);
        Mode2.setValue(index, mode2);
        return index + 1;
    }

    private static ClrUInt8Array Bytes(int... values) {
        ClrUInt8Array bytes = ArraysOps.CreateUInt8Array(values.length);
        for (int i = 0; i < values.length; i++) {
            bytes.setValue(i, values[i]);
        }
        return bytes;
    }
}
