/*
 * Adapts a Stream to the PrinoDexAccessor operations. Single bytes, byte runs and variable-length
 * unsigned integers are read from and written to the wrapped stream, while position, length,
 * seeking, flushing and closing are passed straight through. Integers use the 7-bits-per-byte form
 * built by PrinoDexUtil.EncodeNumber, and reading them is capped by PrinoDexUtil.EncodeMaxBytes,
 * so both sides depend on that one shared value. When an integer read fails it returns false and
 * puts the reason in the inherited ErrorMessage field. The nested attribute class supplies the
 * reflection metadata that _GetType returns.
 */
package PrinoDex;

import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;
import clr.compiler.UnsignedCompare;
import clr.compiler.UnsignedConvert;

import system.ClrByte;
import system.ClrUInt32;
import system.ClrUInt64;
import system.ClrUInt8Array;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Type;

public class PrinoDexStreamAccessor extends PrinoDexAccessor implements Cloneable, ITypeableImplementable {
    private static Class thisClass;
    /**
     * Every read, write and positioning call delegates to this stream; only the Stream constructor
     * sets it, so instances built through the debug-object constructor leave it null.
     */
    private Stream DataStream;
    public PrinoDexStreamAccessor(Stream dataStream) {
        super();
        
        // Starts in a no-error state; in this class only Read(ClrUInt64) overwrites it, so the
        // text is meaningful right after that read returns false.
        this.ErrorMessage =  "no error";
        this.DataStream = dataStream;
    }
    /**
     * Reads one byte through a one-element buffer, and the buffer's first element is copied into
     * dataByte even when the stream returned no byte, so callers must check the result before
     * using dataByte; the result comes from Compare.cmp applied to the count read and 1.
     */
    public boolean Read(ClrByte dataByte) {
        int bytesRead = 0;
        ClrUInt8Array buffer = ArraysOps.CreateUInt8Array(1);
        bytesRead=DataStream.Read(buffer, 0, 1);
        dataByte.setValue(buffer.getValue(0));
        return Compare.cmp(bytesRead, 1);
    }
    /**
     * Allocates a fresh array of exactly length bytes, stores it in dataBytes, then asks the
     * stream for length bytes in one call; Stream.Read may return fewer at end of stream, and the
     * sign of bytesRead versus length (-1, 0 or 1) is handed to Compare.cmp. Example: length 4
     * with 3 bytes left gives bytesRead 3 and sign -1.
     */
    public boolean Read(ObjectRefWrapper dataBytes, long length) {
        long bytesRead = 0L;
        // The unsigned length goes through OverflowConvert.unsigned_to_i4 because array sizes are
        // int, whereas the read count below is a plain narrowing cast.
        dataBytes.setValue(ArraysOps.CreateUInt8Array(OverflowConvert.unsigned_to_i4(length)));
        bytesRead=DataStream.Read((ClrUInt8Array) dataBytes.getValue(), 0, (int)length);
        return Compare.cmp(bytesRead < length ? -1 : bytesRead == length ? 0 : 1);
    }
    /**
     * No array is allocated here: dataBytes must already hold a ClrUInt8Array with room for length
     * bytes from index position, and position is an offset into that array, not into the stream.
     */
    public boolean Read(ObjectRefWrapper dataBytes, long position, long length) {
        long bytesRead = 0L;
        bytesRead=DataStream.Read((ClrUInt8Array) dataBytes.getValue(), (int)position, (int)length);
        return Compare.cmp(bytesRead < length ? -1 : bytesRead == length ? 0 : 1);
    }
    /**
     * Decodes a variable-length integer straight from the stream, most significant 7-bit group
     * first, ending at the first byte whose high bit is clear. Example: bytes 0x82 then 0x2C give
     * 2, then (2 << 7) + 0x2C = 300, returning true after two bytes.
     */
    public boolean Read(ClrUInt64 dataInt) {
        long count = 0L;
        // Cleared first because each byte shifts the running value left by 7 before adding its low
        // bits.
        dataInt.setValue(0);
        ClrUInt8Array buffer = ArraysOps.CreateUInt8Array(1);
        // The loop ends after PrinoDexUtil.EncodeMaxBytes bytes or when the stream yields no byte;
        // either way control falls through to the end-of-file message, so a run of bytes all
        // carrying the high bit is reported like a truncated stream.
        while (UnsignedCompare.cmp(count, UnsignedConvert.toULong(PrinoDexUtil.EncodeMaxBytes)) < 0 && DataStream.Read(buffer, 0, 1)>=1) {
            dataInt.setValue( dataInt.getValue() << 7 );
            dataInt.setValue( dataInt.getValue() + (buffer.getValue(0) & 0x7F) );
            count+=1;
            // A clear high bit marks the final byte, so the accumulated value is complete.
            if ((buffer.getValue(0) & 0x80) != 0x80) {
                if (UnsignedCompare.cmp(count, UnsignedConvert.toULong(PrinoDexUtil.EncodeMaxBytes)) > 0) {
                    this.ErrorMessage =  "could not read integer from stream - integer > 32 bits";
                    return false;
                }
                return true;
            }
        }
        this.ErrorMessage = "end of file";
        return false;
    }
    /**
     * Goes through a one-element buffer because the stream only writes from arrays.
     */
    public void Write(byte dataByte) {
        ClrUInt8Array buffer = ArraysOps.CreateUInt8Array(1);
        buffer.setValue(0, dataByte);
        DataStream.Write(buffer, 0, 1);
    }
    /**
     * Writes the first length bytes of dataBytes; the int cast means length must fit in an int and
     * must not exceed the array size.
     */
    public void Write(ClrUInt8Array dataBytes, long length) {
        DataStream.Write(dataBytes, 0, (int) length);
    }
    /**
     * position indexes into dataBytes, not the stream; elements position through position + length
     * - 1 are written at the stream's current position.
     */
    public void Write(ClrUInt8Array dataBytes, long position, long length) {
        DataStream.Write(dataBytes, (int)position, (int) length);
    }
    /**
     * Encodes dataInt with PrinoDexUtil.EncodeNumber into a fresh buffer and writes only the
     * encodedLength bytes used, from 1 to EncodeMaxBytes. Example: 300 becomes 0x82 0x2C, two
     * bytes, and 0 becomes the single byte 0x00; Read(ClrUInt64) turns these back into the value.
     */
    public void Write(long dataInt) {
        ClrUInt32 encodedLength = Boxer.BoxU(0);
        ObjectRefWrapper encodedBytes = Boxer.Box((Object) null);
        if(PrinoDexUtil.EncodeNumber(dataInt, encodedLength, encodedBytes)) {
            DataStream.Write((ClrUInt8Array) encodedBytes.getValue(), 0, encodedLength.getValue());
        }
    }
    public long GetPosition() {
        return DataStream.get_Position();
    }
    public long GetLength() {
        return DataStream.get_Length();
    }
    /**
     * Returns the length the stream reports after the change rather than echoing dataLen.
     */
    public long SetLength(long dataLen) {
        DataStream.SetLength(dataLen);
        return DataStream.get_Length();
    }
    /**
     * Seeks to offset 0 relative to origin, then to offset relative to the same origin.
     */
    public void Seek(long offset, int origin) {
        DataStream.Seek(0, origin);
        DataStream.Seek(offset, origin);
    }
    public void Flush() {
        DataStream.Flush();
    }
    public void Close() {
        DataStream.Close();
    }
    /**
     * Lazily caches the Class object, then returns the shared metadata only when the runtime class
     * is exactly this one; a subclass gets null.
     */
    public Type _GetType() throws ClassNotFoundException {
        boolean sameClass = false;
        if(thisClass == null) { thisClass = Class.forName("PrinoDex.PrinoDexStreamAccessor"); }
        sameClass = thisClass == this.getClass();
        return (sameClass) ? PrinoDexStreamAccessorAttrib._INSTANCE : null;
    }
    public static final long versionSignature = 1355918497L;
    public static final long serialVersionUID = 13303790L;
    /**
     * Reflection metadata for the outer class, registered through TypeInfo helpers with one entry
     * per overload; index 0 of each parameter array stands for the return value and is left null
     * for methods returning nothing, such as Write, Seek, Flush and Close.
     */
    public static class PrinoDexStreamAccessorAttrib extends TypeInfo implements Cloneable {
        public PrinoDexStreamAccessorAttrib() {
            super();
        }
        public void createMethodData() {
            ParameterInfo[] readByteParams = new ParameterInfo[2];
            readByteParams[0]=createParameterInfo(null, "System.Boolean", 0, 0);
            readByteParams[1]=createParameterInfo("dataByte", "System.Byte", 1, 32770);
            addMethodData("Read", null, 198, 0, null, null, readByteParams);
            ParameterInfo[] readBytesParams = new ParameterInfo[3];
            readBytesParams[0]=createParameterInfo(null, "System.Boolean", 0, 0);
            readBytesParams[1]=createParameterInfo("dataBytes", "System.Byte[]", 1, 32770);
            readBytesParams[2]=createParameterInfo("length", "System.UInt64", 2, 0);
            addMethodData("Read", null, 198, 0, null, null, readBytesParams);
            ParameterInfo[] readBytesAtParams = new ParameterInfo[4];
            readBytesAtParams[0]=createParameterInfo(null, "System.Boolean", 0, 0);
            readBytesAtParams[1]=createParameterInfo("dataBytes", "System.Byte[]", 1, 32768);
            readBytesAtParams[2]=createParameterInfo("position", "System.UInt64", 2, 0);
            readBytesAtParams[3]=createParameterInfo("length", "System.UInt64", 3, 0);
            addMethodData("Read", null, 198, 0, null, null, readBytesAtParams);
            ParameterInfo[] readIntParams = new ParameterInfo[2];
            readIntParams[0]=createParameterInfo(null, "System.Boolean", 0, 0);
            readIntParams[1]=createParameterInfo("dataInt", "System.UInt64", 1, 32770);
            addMethodData("Read", null, 198, 0, null, null, readIntParams);
            ParameterInfo[] writeByteParams = new ParameterInfo[2];
            writeByteParams[1]=createParameterInfo("dataByte", "System.Byte", 1, 0);
            addMethodData("Write", null, 198, 0, null, null, writeByteParams);
            ParameterInfo[] writeBytesParams = new ParameterInfo[3];
            writeBytesParams[1]=createParameterInfo("dataBytes", "System.Byte[]", 1, 0);
            writeBytesParams[2]=createParameterInfo("length", "System.UInt64", 2, 0);
            addMethodData("Write", null, 198, 0, null, null, writeBytesParams);
            ParameterInfo[] writeBytesAtParams = new ParameterInfo[4];
            writeBytesAtParams[1]=createParameterInfo("dataBytes", "System.Byte[]", 1, 0);
            writeBytesAtParams[2]=createParameterInfo("position", "System.UInt64", 2, 0);
            writeBytesAtParams[3]=createParameterInfo("length", "System.UInt64", 3, 0);
            addMethodData("Write", null, 198, 0, null, null, writeBytesAtParams);
            ParameterInfo[] writeIntParams = new ParameterInfo[2];
            writeIntParams[1]=createParameterInfo("dataInt", "System.UInt64", 1, 0);
            addMethodData("Write", null, 198, 0, null, null, writeIntParams);
            ParameterInfo[] getPositionParams = new ParameterInfo[1];
            getPositionParams[0]=createParameterInfo(null, "System.UInt64", 0, 0);
            addMethodData("GetPosition", null, 198, 0, null, null, getPositionParams);
            ParameterInfo[] getLengthParams = new ParameterInfo[1];
            getLengthParams[0]=createParameterInfo(null, "System.UInt64", 0, 0);
            addMethodData("GetLength", null, 198, 0, null, null, getLengthParams);
            ParameterInfo[] setLengthParams = new ParameterInfo[2];
            setLengthParams[0]=createParameterInfo(null, "System.UInt64", 0, 0);
            setLengthParams[1]=createParameterInfo("dataLen", "System.UInt64", 1, 0);
            addMethodData("SetLength", null, 198, 0, null, null, setLengthParams);
            ParameterInfo[] seekParams = new ParameterInfo[3];
            seekParams[1]=createParameterInfo("offset", "System.UInt64", 1, 0);
            seekParams[2]=createParameterInfo("origin", "System.IO.SeekOrigin", 2, 0);
            addMethodData("Seek", null, 198, 0, null, null, seekParams);
            ParameterInfo[] flushParams = new ParameterInfo[1];
            addMethodData("Flush", null, 198, 0, null, null, flushParams);
            ParameterInfo[] closeParams = new ParameterInfo[1];
            addMethodData("Close", null, 198, 0, null, null, closeParams);
        }
        public void createConstructorData() {
            ParameterInfo[] ctorParams = new ParameterInfo[2];
            ctorParams[1]=createParameterInfo("dataStream", "System.IO.Stream", 1, 0);
            addConstructorData(".ctor", 6278, 0, null, null, ctorParams);
        }
        public void createPropertyData() {
        }
        public void createEventData() {
        }
        /**
         * ErrorMessage is inherited rather than declared in this class, yet it is registered next
         * to DataStream.
         */
        public void createFieldData() {
            addFieldData("ErrorMessage", "System.String", 6, null);
            addFieldData("DataStream", "System.IO.Stream", 1, null);
        }
        public void createTypeData() {
            addTypeData("PrinoDex.PrinoDexStreamAccessor", "PrinoDex", 1048577, null);
        }
        public PrinoDexStreamAccessorAttrib(ITypeable debugObject) {
            super(debugObject);
        }
        /**
         * Built once at class initialization and shared by every instance through _GetType.
         */
        public static final PrinoDexStreamAccessorAttrib _INSTANCE = createClass();
        public static final long versionSignature = 1355918497L;
        public static final long serialVersionUID = 13303790L;
        public static PrinoDexStreamAccessorAttrib createClass() {
            return new PrinoDexStreamAccessorAttrib();
        }
    }
    /**
     * Passes debugObject to the superclass only; this constructor sets neither DataStream nor
     * ErrorMessage, so stream operations need an instance from the Stream constructor.
     */
    public PrinoDexStreamAccessor(ITypeable debugObject) {
        super(debugObject);
    }
}
