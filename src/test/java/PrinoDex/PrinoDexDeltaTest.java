package PrinoDex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.CRC32;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import clr.compiler.Boxer;

import system.ClrBoolean;
import system.ClrUInt32;
import system.ClrUInt64;
import system.IO.FileStream;

/** Jobs 1 to 4: encode, apply and size deltas on files, as the README's example does. */
class PrinoDexDeltaTest {
    @TempDir
    Path dir;

    private final byte[] source = new byte[30000];
    private final byte[] target;

    PrinoDexDeltaTest() {
        // A fixed seed makes the data, and with it the window count and delta size, the same on
        // every run.
        Random random = new Random(3284);
        for (int i = 0; i < source.length; i++) {
            source[i] = (byte) "abcdefgh \n".charAt(random.nextInt(10));
        }
        // copyOf pads with zeros, so the target ends in 170 zero bytes past the source's end.
        target = Arrays.copyOf(source, 30170);
        for (int edit = 0; edit < 60; edit++) {
            // 60 random bytes at random places give spots no source copy matches.
            target[random.nextInt(target.length)] = (byte) random.nextInt(256);
        }
        // The source holds only letters, space and newline, so this 300-byte zero run is found
        // nowhere in it.
        Arrays.fill(target, 12000, 12300, (byte) 0);
    }

    private PrinoDexStreamAccessor open(String name, byte[] content) throws IOException {
        if (content != null) {
            Files.write(dir.resolve(name), content);
        }
        return new PrinoDexStreamAccessor(new FileStream(dir.resolve(name).toString(), "rw"));
    }

    /** Encodes the target into delta.bin and gives the windows that it wrote. */
    private int encode(byte[] sourceBytes, boolean fast) throws IOException {
        // Empty content replaces any delta left by an earlier encode in the same test.
        PrinoDexStreamAccessor delta = open("delta.bin", new byte[0]);
        PrinoDexStreamAccessor targetFile = open("target.bin", target);
        PrinoDexStreamAccessor sourceFile = sourceBytes == null ? null : open("source.bin", sourceBytes);
        new PrinoDexHeader().Write(delta);
        ClrUInt64 size = Boxer.BoxU(0L);
        long position = 0;
        int windows = 0;
        do {
            PrinoDexWindow window = new PrinoDexWindow();
            PrinoDexWindowEncoder encoder = new PrinoDexWindowEncoder(window, delta, targetFile, sourceFile);
            encoder.FastEncoderHack = fast;
            assertTrue(encoder.Create(position, size), encoder.ErrorMessage);
            if (size.getValue() > 0) {
                if (fast) {
                    // one unsized add holds the whole window
                    assertEquals(1, window.InstrData.getValue(0));
                    assertEquals(window.TargetWinSize, window.AddRunLength);
                }
                window.Write(delta);
                position += size.getValue();
                windows++;
            }
        } while (size.getValue() > 0);
        delta.Close();
        return windows;
    }

    /** Applies delta.bin into out.bin and gives the error message, or null when it worked. */
    private String apply(byte[] sourceBytes, ClrUInt32 crc, boolean crcOff) throws IOException {
        // null content keeps the delta.bin that encode wrote.
        PrinoDexStreamAccessor delta = open("delta.bin", null);
        PrinoDexStreamAccessor out = open("out.bin", new byte[0]);
        PrinoDexStreamAccessor sourceFile = sourceBytes == null ? null : open("source.bin", sourceBytes);
        PrinoDexHeader header = new PrinoDexHeader();
        assertTrue(header.Read(delta), header.ErrorMessage);
        ClrUInt64 size = Boxer.BoxU(0L);
        ClrBoolean reset = new ClrBoolean();
        try {
            while (true) {
                PrinoDexWindow window = new PrinoDexWindow();
                if (!window.Read(delta, size, reset)) {
                    return window.ErrorMessage;
                }
                // Size 0 ends the delta; this loop does not handle a reset.
                if (size.getValue() == 0) {
                    return null;
                }
                PrinoDexWindowDecoder decoder = new PrinoDexWindowDecoder(window, delta, out, sourceFile);
                if (crcOff) {
                    decoder.TurnOffRunningCRC();
                }
                if (!decoder.Apply(crc)) {
                    return decoder.ErrorMessage;
                }
            }
        } finally {
            delta.Close();
            out.Close();
        }
    }

    private long readSizes() throws IOException {
        PrinoDexStreamAccessor delta = open("delta.bin", null);
        assertTrue(new PrinoDexHeader().Read(delta));
        ClrUInt64 size = Boxer.BoxU(0L);
        long total = 0;
        do {
            assertTrue(PrinoDexWindow.ReadSize(delta, size));
            total += size.getValue();
        } while (size.getValue() > 0);
        delta.Close();
        return total;
    }

    private void assertRebuilt(byte[] sourceBytes) throws IOException {
        ClrUInt32 crc = Boxer.BoxU(0);
        assertEquals(null, apply(sourceBytes, crc, false));
        assertArrayEquals(target, Files.readAllBytes(dir.resolve("out.bin")));
        CRC32 expected = new CRC32();
        expected.update(target);
        // crc is held as an int, while CRC32 gives 0..2^32-1 as a long.
        assertEquals(expected.getValue(), Integer.toUnsignedLong(crc.getValue()));
    }

    @Test
    void encodesAgainstSourceIntoSmallDeltaAndRebuildsTarget() throws IOException {
        // Follows from the seed and the data sizes; a change to window sizing changes it.
        assertEquals(4, encode(source, false));
        byte[] delta = Files.readAllBytes(dir.resolve("delta.bin"));
        // The RFC 3284 magic bytes, then version 0.
        assertArrayEquals(new byte[] {(byte) 0xD6, (byte) 0xC3, (byte) 0xC4, 0}, Arrays.copyOf(delta, 4));
        assertTrue(delta.length < target.length / 4, "delta of " + delta.length + " bytes");
        assertRebuilt(source);
    }

    @Test
    void encodesWithoutSourceAndWithFastEncoderHack() throws IOException {
        encode(null, false);
        assertRebuilt(null);
        encode(null, true);
        assertRebuilt(null);
    }

    @Test
    void crcStaysWhenTurnedOff() throws IOException {
        encode(source, false);
        // Any nonzero start shows that Apply leaves the crc alone.
        ClrUInt32 crc = Boxer.BoxU(12345);
        assertEquals(null, apply(source, crc, true));
        assertEquals(12345, crc.getValue());
    }

    @Test
    void deltaMadeWithSourceNeedsSource() throws IOException {
        encode(source, false);
        assertEquals("window encoded with source but no source file specified", apply(null, Boxer.BoxU(0), false));
    }

    @Test
    void truncatedDeltaNamesTheFieldWhereItRanOut() throws IOException {
        encode(source, false);
        // header (5 bytes), window indicator, source size 12288 (2 bytes), source position 0
        byte[] delta = Files.readAllBytes(dir.resolve("delta.bin"));
        // 9 = 5 + 1 + 2 + 1 (12288 needs two 7-bit bytes), so the delta length is the first field
        // to run out.
        Files.write(dir.resolve("delta.bin"), Arrays.copyOf(delta, 9));
        assertEquals("could not read delta length: end of file 0", apply(source, Boxer.BoxU(0), false));
    }

    @Test
    void windowSizesAddUpToTargetLength() throws IOException {
        encode(source, false);
        // The window sizes sum to the target length whether or not a source is used.
        assertEquals(target.length, readSizes());
        encode(null, false);
        assertEquals(target.length, readSizes());
        // a second file header between windows is skipped, as Read signals it for a reset
        byte[] delta = Files.readAllBytes(dir.resolve("delta.bin"));
        // The copy repeats the whole delta, its header included.
        byte[] twice = Arrays.copyOf(delta, 2 * delta.length);
        System.arraycopy(delta, 0, twice, delta.length, delta.length);
        Files.write(dir.resolve("delta.bin"), twice);
        assertEquals(2 * target.length, readSizes());
    }
}
