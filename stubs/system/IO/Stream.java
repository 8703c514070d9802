// Stand-in for the converter's runtime library (system.IO), written for PrinoDex; not the original.
package system.IO;

import system.ClrUInt8Array;

/** A stream of bytes. Seek origins: 0 from the beginning, 1 from the current position, 2 from the end. */
public abstract class Stream extends system.Object {
    /** Reads at most count bytes into buffer from offset on and gives the number read, 0 at the end. */
    public abstract int Read(ClrUInt8Array buffer, int offset, int count);

    public abstract void Write(ClrUInt8Array buffer, int offset, int count);

    public abstract long get_Position();

    public abstract long get_Length();

    public abstract void SetLength(long length);

    public abstract void Seek(long offset, int origin);

    public abstract void Flush();

    public abstract void Close();
}
