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

import system.IO.FileStream;

/** Job 5: header options and the errors of a bad header. */
class PrinoDexHeaderTest {
    @TempDir
    Path dir;

    private PrinoDexStreamAccessor open(byte[] content) throws IOException {
        Path file = Files.write(dir.resolve("header.bin"), content);
        return new PrinoDexStreamAccessor(new FileStream(file.toString(), "rw"));
    }

    private String readError(int... bytes) throws IOException {
        byte[] content = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            content[i] = (byte) bytes[i];
        }
        PrinoDexHeader header = new PrinoDexHeader();
        // Read gives false on every bad header below and leaves the reason in ErrorMessage.
        assertFalse(header.Read(open(content)));
        return header.ErrorMessage;
    }

    @Test
    void optionsSurviveWriteAndRead() throws IOException {
        PrinoDexHeader written = new PrinoDexHeader();
        written.HasSecondaryCompressor = true;
        written.SecondaryCompressor = (byte) 200;
        written.HasCodeTable = true;
        // Only byte 2 of the table is set; bytes 0 and 1 stay 0.
        written.CodeTableLength = 3;
        written.CodeTable = ArraysOps.CreateUInt8Array(3);
        written.CodeTable.setValue(2, 0xAB);
        PrinoDexStreamAccessor accessor = open(new byte[0]);
        written.Write(accessor);
        // Back to the start to read what was just written.
        accessor.Seek(0, 0);
        PrinoDexHeader read = new PrinoDexHeader();
        assertTrue(read.Read(accessor), read.ErrorMessage);
        assertTrue(read.HasSecondaryCompressor);
        assertEquals((byte) 200, read.SecondaryCompressor);
        assertTrue(read.HasCodeTable);
        assertEquals(3, read.CodeTableLength);
        assertEquals(0xAB, read.CodeTable.getValue(2));
    }

    @Test
    void badHeadersAreRefused() throws IOException {
        // A third byte other than 0xC4 is refused.
        assertEquals("no prinodex header found", readError(0xD6, 0xC3, 0x00, 0x00, 0x00));
        // Too short a magic gives the same message, not a truncation one.
        assertEquals("no prinodex header found", readError(0xD6, 0xC3));
        // The fourth byte is the version; only 0 is known.
        assertEquals("file version 1 unknown", readError(0xD6, 0xC3, 0xC4, 0x01, 0x00));
        // A valid magic and version, but no indicator byte.
        assertEquals("file truncated before header indicator", readError(0xD6, 0xC3, 0xC4, 0x00));
        // Indicator 0x02 asks for a code table, and the file ends before its data.
        assertEquals("file truncated before code table data", readError(0xD6, 0xC3, 0xC4, 0x00, 0x02, 0x05, 0x01));
    }
}
