// Stand-in for the converter's runtime library (system.IO), written for PrinoDex; not the original.
package system.IO;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

import system.ClrUInt8Array;

/** A stream over a file; mode is that of RandomAccessFile: "r" to read, "rw" to read and write. */
public class FileStream extends Stream {
    private interface FileCall<T> {
        T call() throws IOException;
    }

    private final RandomAccessFile File;

    public FileStream(String path, String mode) {
        File = Checked(() -> new RandomAccessFile(path, mode));
    }

    private static <T> T Checked(FileCall<T> call) {
        try {
            return call.call();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int Read(ClrUInt8Array buffer, int offset, int count) {
        byte[] bytes = new byte[count];
        int read = Math.max(Checked(() -> File.read(bytes, 0, count)), 0);
        for (int i = 0; i < read; i++) {
            buffer.setValue(offset + i, bytes[i]);
        }
        return read;
    }

    public void Write(ClrUInt8Array buffer, int offset, int count) {
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) buffer.getValue(offset + i);
        }
        Checked(() -> { File.write(bytes); return null; });
    }

    public long get_Position() {
        return Checked(File::getFilePointer);
    }

    public long get_Length() {
        return Checked(File::length);
    }

    public void SetLength(long length) {
        Checked(() -> { File.setLength(length); return null; });
    }

    public void Seek(long offset, int origin) {
        long position = offset + (origin == 0 ? 0 : origin == 1 ? get_Position() : get_Length());
        Checked(() -> { File.seek(position); return null; });
    }

    /** RandomAccessFile writes straight through, so nothing is left to flush. */
    public void Flush() {
    }

    public void Close() {
        Checked(() -> { File.close(); return null; });
    }
}
