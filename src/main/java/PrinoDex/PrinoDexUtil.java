/*
 * Converts unsigned integers to and from a variable-length byte form. Each byte carries 7 bits,
 * the most significant group comes first, and every byte except the last has its high bit set.
 * EncodeNumber either allocates a buffer of EncodeMaxBytes bytes or writes into a caller's array
 * at an offset, and DecodeNumber reads the form back from an array and reports how many bytes it
 * consumed. The shared EncodeMaxBytes bound caps both the groups written and the bytes read, and
 * PrinoDexStreamAccessor relies on the same bound and encoder for its stream I/O.
 */
package PrinoDex;

import clr.compiler.ArraysOps;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;
import clr.compiler.UnsignedCompare;
import clr.compiler.UnsignedConvert;

import system.ClrUInt32;
import system.ClrUInt64;
import system.ClrUInt8Array;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Type;

public class PrinoDexUtil extends system.Object implements Cloneable, ITypeableImplementable {
    static { EncodeMaxBytes = 0x00000005; }
    public static int EncodeMaxBytes;
    private static Class thisClass;
    public PrinoDexUtil() {
        super();
    }
    // Encodes 7 bits per byte, most significant group first; every byte but the last has its high bit set.
    public static boolean EncodeNumber(long number, ClrUInt32 dataLength, ObjectRefWrapper dataBytes) {
        int digit = 0;
        int index = 0;
        // dataLength doubles as the write index: nothing is stored until the first nonzero group,
        // which drops leading zero groups.
        dataLength.setValue(0);
        // The buffer always holds EncodeMaxBytes bytes; only the first dataLength of them are
        // meaningful on return.
        dataBytes.setValue(ArraysOps.CreateUInt8Array(EncodeMaxBytes));
        index=0;
        while (UnsignedCompare.cmp(index, EncodeMaxBytes) < 0) {
            // Groups are taken from the top down: with EncodeMaxBytes 5 the shifts are 28, 21, 14,
            // 7 and 0, so only the low 35 bits of number are encoded and any higher bits are not
            // represented.
            digit=UnsignedConvert.toUByte(number >>> (7 * (EncodeMaxBytes - (index+1)) & 0x3f) & 0x7F);
            if (digit > 0 || UnsignedCompare.cmp(dataLength.getValue(), 0) > 0) {
                ((ClrUInt8Array)dataBytes.getValue()).setValue(dataLength.getValue(), digit);
                // When a later group is appended, the previous byte, still below 0x80, gets 0x80
                // added to mark that more follow, while the newest byte stays clear until a
                // successor arrives. Example: 300 gives groups 2 and 0x2C, stored as 0x82 0x2C
                // with dataLength 2.
                if (UnsignedCompare.cmp(dataLength.getValue(), 0) > 0) {
                    ((ClrUInt8Array)dataBytes.getValue()).setValue(dataLength.getValue()-1, UnsignedConvert.toUByte(((ClrUInt8Array)dataBytes.getValue()).getValue(dataLength.getValue()-1) + 0x80));
                }
                dataLength.setValue(dataLength.getValue() + 1);
            }
            index+=1;
        }
        // A zero number yields no nonzero group, so a single 0x00 byte is stored to keep the
        // length at least 1.
        if (dataLength.getValue()==0) {
            ((ClrUInt8Array)dataBytes.getValue()).setValue(dataLength.getValue(), 0);
            dataLength.setValue(dataLength.getValue()+1);
        }
        // Every path returns true.
        return true;
    }
    /**
     * Same encoding as the allocating overload, but writes into the caller's dataBytes from index
     * dataPtr; the array needs room for up to EncodeMaxBytes bytes there, and elements past
     * dataPtr + dataLength are left untouched.
     */
    public static boolean EncodeNumber(long number, ClrUInt32 dataLength, ClrUInt8Array dataBytes, long dataPtr) {
        int digit = 0;
        int index = 0;
        dataLength.setValue(0);
        index=0;
        while (UnsignedCompare.cmp(index, EncodeMaxBytes) < 0) {
            digit=UnsignedConvert.toUByte(number >>> (7 * (EncodeMaxBytes - (index+1)) & 0x3f) & 0x7F);
            if (digit > 0 || UnsignedCompare.cmp(dataLength.getValue(), 0) > 0) {
                // Each index is dataPtr plus the current length, converted with
                // OverflowConvert.unsigned_to_i4 because arrays are int-indexed.
                dataBytes.setValue(OverflowConvert.unsigned_to_i4(dataPtr + UnsignedConvert.toULong( dataLength.getValue())), digit);
                if (UnsignedCompare.cmp(dataLength.getValue(), 0) > 0) {
                    dataBytes.setValue(OverflowConvert.unsigned_to_i4(dataPtr + UnsignedConvert.toULong(dataLength.getValue()-1)), UnsignedConvert.toUByte(dataBytes.getValue(OverflowConvert.unsigned_to_i4(dataPtr + UnsignedConvert.toULong(dataLength.getValue()-1))) + 0x80));
                }
                dataLength.setValue(dataLength.getValue() + 1);
            }
            index+=1;
        }
        if (dataLength.getValue()==0) {
            dataBytes.setValue(OverflowConvert.unsigned_to_i4(dataPtr + UnsignedConvert.toULong( dataLength.getValue())), 0);
            dataLength.setValue(dataLength.getValue()+1);
        }
        return true;
    }
    /**
     * Reads from dataBytes at position, adding 7 bits per byte until a byte with a clear high bit,
     * and sets dataLength to the bytes consumed. Example: 0x82 0x2C at position 0 yields number
     * 300, dataLength 2 and true. It returns false when the array ends first or EncodeMaxBytes
     * bytes all carry the high bit, and number and dataLength then hold the partial progress.
     */
    public static boolean DecodeNumber(ClrUInt8Array dataBytes, long position, ClrUInt64 number, ClrUInt32 dataLength) {
        number.setValue(0);
        dataLength.setValue(0);
        // Both guards are checked before every byte: the index must stay inside the array, and at
        // most EncodeMaxBytes bytes are consumed.
        while (UnsignedCompare.cmp(position + UnsignedConvert.toULong(dataLength.getValue()), dataBytes.getLength())<0 && UnsignedCompare.cmp(dataLength.getValue(),EncodeMaxBytes)<0) {
            number.setValue( number.getValue() << 7 );
            number.setValue( number.getValue() + (dataBytes.getValue(OverflowConvert.unsigned_to_i4(position + UnsignedConvert.toULong( dataLength.getValue()))) & 0x7F) );
            dataLength.setValue(dataLength.getValue()+1);
            // dataLength was just incremented, so the minus one points back to the byte added in
            // this pass.
            if ((dataBytes.getValue(OverflowConvert.unsigned_to_i4(position + UnsignedConvert.toULong(dataLength.getValue())-1)) & 0x80) != 0x80) {
                return true;
            }
        }
        return false;
    }
    /**
     * Caches the Class object on first use and hands out the shared metadata only for exact
     * PrinoDexUtil instances; subclasses get null.
     */
    public Type _GetType() throws ClassNotFoundException {
        boolean sameClass = false;
        if(thisClass == null) { thisClass = Class.forName("PrinoDex.PrinoDexUtil"); }
        sameClass = thisClass == this.getClass();
        return (sameClass) ? PrinoDexUtilAttrib._INSTANCE : null;
    }
    public static final long versionSignature = 1355918497L;
    public static final long serialVersionUID = 13303790L;
    /**
     * Metadata for PrinoDexUtil: the three codec methods with their CLR parameter types, index 0
     * standing for the boolean result, plus the static and instance constructors and the
     * EncodeMaxBytes field.
     */
    public static class PrinoDexUtilAttrib extends TypeInfo implements Cloneable {
        public PrinoDexUtilAttrib() {
            super();
        }
        public void createMethodData() {
            ParameterInfo[] encodeParams = new ParameterInfo[4];
            encodeParams[0]=createParameterInfo(null, "System.Boolean", 0, 0);
            encodeParams[1]=createParameterInfo("number", "System.UInt64", 1, 0);
            encodeParams[2]=createParameterInfo("dataLength", "System.UInt32", 2, 32770);
            encodeParams[3]=createParameterInfo("dataBytes", "System.Byte[]", 3, 32770);
            addMethodData("EncodeNumber", null, 150, 0, null, null, encodeParams);
            ParameterInfo[] encodeAtParams = new ParameterInfo[5];
            encodeAtParams[0]=createParameterInfo(null, "System.Boolean", 0, 0);
            encodeAtParams[1]=createParameterInfo("number", "System.UInt64", 1, 0);
            encodeAtParams[2]=createParameterInfo("dataLength", "System.UInt32", 2, 32770);
            encodeAtParams[3]=createParameterInfo("dataBytes", "System.Byte[]", 3, 0);
            encodeAtParams[4]=createParameterInfo("dataPtr", "System.UInt64", 4, 0);
            addMethodData("EncodeNumber", null, 150, 0, null, null, encodeAtParams);
            ParameterInfo[] decodeParams = new ParameterInfo[5];
            decodeParams[0]=createParameterInfo(null, "System.Boolean", 0, 0);
            decodeParams[1]=createParameterInfo("dataBytes", "System.Byte[]", 1, 0);
            decodeParams[2]=createParameterInfo("position", "System.UInt64", 2, 0);
            decodeParams[3]=createParameterInfo("number", "System.UInt64", 3, 32770);
            decodeParams[4]=createParameterInfo("dataLength", "System.UInt32", 4, 32770);
            addMethodData("DecodeNumber", null, 150, 0, null, null, decodeParams);
        }
        public void createConstructorData() {
            ParameterInfo[] staticCtorParams = new ParameterInfo[1];
            addConstructorData(".cctor", 6289, 0, null, null, staticCtorParams);
            ParameterInfo[] ctorParams = new ParameterInfo[1];
            addConstructorData(".ctor", 6278, 0, null, null, ctorParams);
        }
        public void createPropertyData() {
        }
        public void createEventData() {
        }
        public void createFieldData() {
            addFieldData("EncodeMaxBytes", "System.UInt32", 22, null);
        }
        public void createTypeData() {
            addTypeData("PrinoDex.PrinoDexUtil", "PrinoDex", 1048577, null);
        }
        public PrinoDexUtilAttrib(ITypeable debugObject) {
            super(debugObject);
        }
        /**
         * Created once during class initialization and returned by _GetType.
         */
        public static final PrinoDexUtilAttrib _INSTANCE = createClass();
        public static final long versionSignature = 1355918497L;
        public static final long serialVersionUID = 13303790L;
        public static PrinoDexUtilAttrib createClass() {
            return new PrinoDexUtilAttrib();
        }
    }
    /**
     * Passes debugObject to the superclass; the shared limit is not touched because the static
     * initializer sets it.
     */
    public PrinoDexUtil(ITypeable debugObject) {
        super(debugObject);
    }
}
