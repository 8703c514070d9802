package PrinoDex;

import clr.compiler.ITypeable;

import system.ClrByte;
import system.ClrUInt64;
import system.ClrUInt8Array;
import system.ObjectRefWrapper;

/**
 * What the header, window, encoder and decoder read and write through. A failed Read leaves the
 * reason in ErrorMessage.
 */
public abstract class PrinoDexAccessor extends system.Object {
    public String ErrorMessage;
    public PrinoDexAccessor() {
        super();
    }
    public abstract boolean Read(ClrByte dataByte);
    /**
     * dataBytes hands the bytes read back to the caller.
     */
    public abstract boolean Read(ObjectRefWrapper dataBytes, long length);
    public abstract boolean Read(ObjectRefWrapper dataBytes, long position, long length);
    /**
     * Reads a number in the form Write(long) writes: 7 bits a byte, high bit set on every byte but
     * the last, so 300 is 0x82 0x2C.
     */
    public abstract boolean Read(ClrUInt64 dataInt);
    public abstract void Write(byte dataByte);
    public abstract void Write(ClrUInt8Array dataBytes, long length);
    public abstract void Write(ClrUInt8Array dataBytes, long position, long length);
    public abstract void Write(long dataInt);
    public abstract long GetPosition();
    public abstract long GetLength();
    public abstract long SetLength(long dataLen);
    /** origin: 0 from the beginning, 1 from the current position, 2 from the end. */
    public abstract void Seek(long offset, int origin);
    public abstract void Flush();
    public abstract void Close();
    public PrinoDexAccessor(ITypeable debugObject) {
        super(debugObject);
    }
}
