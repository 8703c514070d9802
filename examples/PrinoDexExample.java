import PrinoDex.PrinoDexHeader;
import PrinoDex.PrinoDexStreamAccessor;
import PrinoDex.PrinoDexWindow;
import PrinoDex.PrinoDexWindowDecoder;
import PrinoDex.PrinoDexWindowEncoder;

import clr.compiler.Boxer;

import system.ClrBoolean;
import system.ClrUInt32;
import system.ClrUInt64;
import system.IO.FileStream;

/**
 * Encodes TARGET against SOURCE ("-": without a source) into DELTA, applies DELTA to SOURCE into
 * OUT, and prints what it made.
 * Run after the build: java -cp target/classes examples/PrinoDexExample.java SOURCE TARGET DELTA OUT
 */
public class PrinoDexExample {
    public static void main(String[] args) {
        // "-" leaves source null, so the encoder and decoder work from the target alone.
        PrinoDexStreamAccessor source = args[0].equals("-") ? null : new PrinoDexStreamAccessor(new FileStream(args[0], "r"));
        PrinoDexStreamAccessor target = new PrinoDexStreamAccessor(new FileStream(args[1], "r"));
        PrinoDexStreamAccessor delta = new PrinoDexStreamAccessor(new FileStream(args[2], "rw"));
        PrinoDexStreamAccessor out = new PrinoDexStreamAccessor(new FileStream(args[3], "rw"));
        // Opening with "rw" keeps old content, so length 0 drops the bytes an earlier, longer file
        // would leave past this run's end.
        delta.SetLength(0);
        out.SetLength(0);

        // encode: the header, then one window per call until the target is used up
        new PrinoDexHeader().Write(delta);
        // Boxed so that Create and window.Read can hand a window's size back through it.
        ClrUInt64 size = Boxer.BoxU(0L);
        long position = 0;
        int windows = 0;
        do {
            PrinoDexWindow window = new PrinoDexWindow();
            PrinoDexWindowEncoder encoder = new PrinoDexWindowEncoder(window, delta, target, source);
            check(encoder.Create(position, size), encoder.ErrorMessage);
            // A size of 0 means the target is used up: that window is not written and the loop
            // ends.
            if (size.getValue() > 0) {
                window.Write(delta);
                position += size.getValue();
                windows++;
            }
        } while (size.getValue() > 0);

        // apply: the header, then windows until size 0; a reset means a new header follows
        delta.Seek(0, 0);
        PrinoDexHeader header = new PrinoDexHeader();
        check(header.Read(delta), header.ErrorMessage);
        // Starts at 0 so that after the last window it holds the CRC-32 of everything written to
        // OUT.
        ClrUInt32 crc = Boxer.BoxU(0);
        ClrBoolean reset = new ClrBoolean();
        while (true) {
            PrinoDexWindow window = new PrinoDexWindow();
            check(window.Read(delta, size, reset), window.ErrorMessage);
            // Reset is tested before size, because after a reset the next bytes are a header, not
            // a window.
            if (reset.getValue() != 0) {
                check(header.Read(delta), header.ErrorMessage);
            } else if (size.getValue() == 0) {
                break;
            } else {
                PrinoDexWindowDecoder decoder = new PrinoDexWindowDecoder(window, delta, out, source);
                check(decoder.Apply(crc), decoder.ErrorMessage);
            }
        }

        // the target's size, window by window
        delta.Seek(0, 0);
        check(header.Read(delta), header.ErrorMessage);
        long total = 0;
        do {
            // Only each window's size is read; as in the apply loop, size 0 ends it.
            check(PrinoDexWindow.ReadSize(delta, size), "could not read a window's size");
            total += size.getValue();
        } while (size.getValue() > 0);

        // %08x pads the CRC to eight hex digits; GetLength is the whole delta, header included.
        System.out.printf("windows: %d%ndelta size: %d%ncrc32: %08x%ntarget size: %d%n", windows, delta.GetLength(), crc.getValue(), total);
        delta.Close();
        out.Close();
    }

    /**
     * Any failed step ends the run with exit status 1 after printing its message.
     */
    private static void check(boolean done, String errorMessage) {
        if (!done) {
            System.err.println(errorMessage);
            System.exit(1);
        }
    }
}
