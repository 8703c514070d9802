/*
 * Checks the 7-bit number codec of PrinoDexUtil: EncodeNumber into a new array handed back through
 * a box and into a given array at an offset, DecodeNumber back from an offset, and the same
 * numbers written and read by PrinoDexStreamAccessor over a file in a temporary folder.
 */
package PrinoDex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import clr.compiler.ArraysOps;
import clr.compiler.Boxer;

import system.ClrUInt32;
import system.ClrUInt64;
import system.ClrUInt8Array;
import system.IO.FileStream;
import system.ObjectRefWrapper;

/** Job 6: the 7-bit number codec, in arrays and through the stream accessor. */
class PrinoDexUtilTest {
    @TempDir
    Path dir;

    @Test
    void encodesAndDecodesNumbers() {
        ClrUInt32 length = Boxer.BoxU(0);
        // The box starts empty, and EncodeNumber hands the array it makes back through it.
        ObjectRefWrapper bytes = Boxer.Box((Object) null);
        // 300 is 2 * 128 + 44, so the high group 2 comes first with the 0x80 continuation bit set
        // (0x82), then the last group 44 (0x2C) without it.
        assertTrue(PrinoDexUtil.EncodeNumber(300, length, bytes));
        ClrUInt8Array encoded = (ClrUInt8Array) bytes.getValue();
        assertEquals(2, length.getValue());
        assertEquals(0x82, encoded.getValue(0));
        assertEquals(0x2C, encoded.getValue(1));

        ClrUInt8Array placed = ArraysOps.CreateUInt8Array(8);
        assertTrue(PrinoDexUtil.EncodeNumber(300, length, placed, 3));
        assertEquals(0x82, placed.getValue(3));
        assertEquals(0x2C, placed.getValue(4));
        ClrUInt64 number = Boxer.BoxU(0L);
        // Decoding from offset 3 reads the two bytes placed there and sets length to the two bytes
        // it used.
        assertTrue(PrinoDexUtil.DecodeNumber(placed, 3, number, length));
        assertEquals(300, number.getValue());
        assertEquals(2, length.getValue());

        // Zero still takes one byte.
        assertTrue(PrinoDexUtil.EncodeNumber(0, length, bytes));
        assertEquals(1, length.getValue());
        assertEquals(0, ((ClrUInt8Array) bytes.getValue()).getValue(0));

        // A lone byte with the continuation bit set has no last byte after it, so decoding fails.
        ClrUInt8Array cut = ArraysOps.CreateUInt8Array(1);
        cut.setValue(0, 0x82);
        assertFalse(PrinoDexUtil.DecodeNumber(cut, 0, number, length));
    }

    @Test
    void accessorWritesAndReadsNumbers() throws IOException {
        Path file = dir.resolve("number.bin");
        PrinoDexStreamAccessor accessor = new PrinoDexStreamAccessor(new FileStream(file.toString(), "rw"));
        // 300 takes two bytes, and the lone 0x82 makes three in all, as the file size check at the
        // end expects.
        accessor.Write(300L);
        accessor.Write((byte) 0x82);
        accessor.Seek(0, 0);
        ClrUInt64 number = Boxer.BoxU(0L);
        assertTrue(accessor.Read(number));
        assertEquals(300, number.getValue());
        // This read finds 0x82 and then the end of the file, so it fails and leaves the reason in
        // ErrorMessage.
        assertFalse(accessor.Read(number));
        assertEquals("end of file", accessor.ErrorMessage);
        accessor.Close();
        assertEquals(3, Files.size(file));
    }
}
