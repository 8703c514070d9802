package PrinoDex;

import clr.System.StringStaticWrapper;
import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import clr.compiler.UnsignedConvert;

import system.ClrByte;
import system.ClrUInt64;
import system.ClrUInt8Array;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * Header part of a prinodex delta section.
 */
public class PrinoDexHeader extends system.Object implements Cloneable, ITypeableImplementable 
{
	/**
	 * Both flags start off here. Read only sets them and never clears them, so reading twice into
	 * one header keeps flags from the first read.
	 */
	public PrinoDexHeader() {
		super();
		HasSecondaryCompressor = false;
		HasCodeTable = false;
		SecondaryCompressor = 0;
		CodeTableLength = 0;
		ErrorMessage = "no error";
	}
	
	/**
	 * Expected layout is three fixed marker bytes, a version byte, an indicator byte, then the
	 * optional compressor id and code table. At the first failure this returns false and sets
	 * ErrorMessage. On success ErrorMessage is left unchanged.
	 */
	public boolean Read(PrinoDexAccessor headerAccessor)
	{
		ObjectRefWrapper buffer = Boxer.Box((Object)null);
		ClrByte indicator = Boxer.BoxU((byte)0);
		// Short-circuit evaluation means the bytes are inspected only after the 4-byte read
		// succeeds.
		if(!headerAccessor.Read(buffer, 4) || ((ClrUInt8Array)(buffer.getValue())).getValue(0) != 214 || ((ClrUInt8Array)(buffer.getValue())).getValue(1) != 195 || ((ClrUInt8Array)(buffer.getValue())).getValue(2) != 196)
		{
			ErrorMessage = "no prinodex header found";
			return false;
		}
		// Only version 0 is accepted. For example, a version byte of 1 yields "file version 1
		// unknown".
		if(((ClrUInt8Array)(buffer.getValue())).getValue(3) > 0)
		{
			ErrorMessage = StringStaticWrapper.Format("file version {0} unknown", Boxer.BoxU(((ClrUInt8Array)(buffer.getValue())).getValue(3)));
			return false;
		}
		if(!headerAccessor.Read(indicator))
		{
			ErrorMessage = "file truncated before header indicator";
			return false;
		}
		// Bit 1 flags a secondary compressor id and bit 2 a code table. Other indicator bits are
		// ignored.
		if((indicator.getValue() & 1) == 1)
			HasSecondaryCompressor = true;
		if((indicator.getValue() & 2) == 2)
			HasCodeTable = true;
		// The compressor id is read before the code table, the same order Write uses.
		if(HasSecondaryCompressor && !headerAccessor.Read(new PrinoDexHeader.SecondaryCompressorRef(this)))
		{
			ErrorMessage = "file truncated before secondary compressor id";
			return false;
		}
		if(HasCodeTable)
		{
			if(!headerAccessor.Read(new PrinoDexHeader.CodeTableLengthRef(this)))
			{
				ErrorMessage = "file truncated before code table length";
				return false;
			}
			// The length just read decides how many bytes go into CodeTable.
			if(!headerAccessor.Read(new PrinoDexHeader.CodeTableRef(this), CodeTableLength))
			{
				ErrorMessage = "file truncated before code table data";
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Writes the fields in exactly the order Read expects. Always returns true.
	 */
	public boolean Write(PrinoDexAccessor headerAccessor)
	{
		ClrUInt8Array buffer = ArraysOps.CreateUInt8Array(4);
		int indicator = 0;
		buffer.setValue(0, 214);
		buffer.setValue(1, 195);
		buffer.setValue(2, 196);
		buffer.setValue(3, 0);
		headerAccessor.Write(buffer, 4);
		if(HasSecondaryCompressor)
			indicator = UnsignedConvert.toUByte(indicator + 1);
		if(HasCodeTable)
			indicator = UnsignedConvert.toUByte(indicator + 2);
		headerAccessor.Write((byte)indicator);
		if(HasSecondaryCompressor)
			headerAccessor.Write((byte)UnsignedConvert.toUByte(SecondaryCompressor));
		if(HasCodeTable)
		{
			// The length goes before the data so that Read knows how many table bytes follow.
			headerAccessor.Write(CodeTableLength);
			headerAccessor.Write(CodeTable, CodeTableLength);
		}
		return true;
	}
	
	/**
	 * Lets the accessor write straight into the owning header's SecondaryCompressor. A set keeps
	 * only the low 8 bits, and a get returns 0 to 255.
	 */
	public static class SecondaryCompressorRef extends ClrByte implements Cloneable
	{
		public static final long serialVersionUID = 13303790L;
		
		public static final long versionSignature = 1355918497L;
		
		public int getValue() {
			return UnsignedConvert.toUByte(objref.SecondaryCompressor);
		}
		
		public void setValue(int value) {
			objref.SecondaryCompressor = (byte)value;
		}
		
		
		private PrinoDexHeader objref;
		public SecondaryCompressorRef(PrinoDexHeader objref) {
			this.objref = objref;
		}
	}
	
	/**
	 * Lets the accessor store the code table length directly in the owning header.
	 */
	public static class CodeTableLengthRef extends ClrUInt64 implements Cloneable
	{
		public static final long serialVersionUID = 13303790L;
		
		public static final long versionSignature = 1355918497L;
		
		public long getValue() {
			return objref.CodeTableLength;
		}
		
		public void setValue(long value) {
			objref.CodeTableLength = value;
		}
		
		
		private PrinoDexHeader objref;
		public CodeTableLengthRef(PrinoDexHeader objref) {
			this.objref = objref;
		}
	}
	
	/**
	 * Lets the accessor store the array it reads directly in CodeTable. Setting a value that is
	 * not a ClrUInt8Array throws ClassCastException.
	 */
	public static class CodeTableRef extends ObjectRefWrapper implements Cloneable
	{
		public static final long serialVersionUID = 13303790L;
		
		public static final long versionSignature = 1355918497L;
		
		public Object getValue() {
			return objref.CodeTable;
		}
		
		public void setValue(Object value) {
			objref.CodeTable = (ClrUInt8Array)(value);
		}
		
		
		private PrinoDexHeader objref;
		public CodeTableRef(PrinoDexHeader objref) {
			this.objref = objref;
		}
		public CodeTableRef(ITypeable X) {
			super(X);
		}
	}
	
	
	public PrinoDexHeader(ITypeable X) {
		super(X);
	}
	
	private static Class thisClass;
	
	/**
	 * Returns type info only for this exact class; a subclass gets null.
	 */
	public Type _GetType() throws ClassNotFoundException {
		if(thisClass == null)
			thisClass = Class.forName("PrinoDex.PrinoDexHeader");
		return (thisClass == this.getClass() ? PrinoDexHeaderAttrib._INSTANCE : null);
	}
	
	public static class PrinoDexHeaderAttrib extends TypeInfo 
	implements Cloneable
	{
		public static final long serialVersionUID = 13303790L;
		
		public static final long versionSignature = 1355918497L;
		
		public static final PrinoDexHeaderAttrib _INSTANCE = createInstance();
		
		public PrinoDexHeaderAttrib() {
		}
		
		public void createMethodData() {
			{ {
					ParameterInfo pi = null;
					pi = TypeInfo.createParameterInfo(null, "System.Boolean",0,0);
					ParameterInfo args[] = new ParameterInfo[2];
					args[0] = pi;
					pi = TypeInfo.createParameterInfo("headerAccessor", "PrinoDex.PrinoDexAccessor",1,0);
					args[1] = pi;
					addMethodData("Read", null, 134, 0, null, null, args);
				}
			} { {
					ParameterInfo pi = null;
					pi = TypeInfo.createParameterInfo(null, "System.Boolean",0,0);
					ParameterInfo args[] = new ParameterInfo[2];
					args[0] = pi;
					pi = TypeInfo.createParameterInfo("headerAccessor", "PrinoDex.PrinoDexAccessor",1,0);
					args[1] = pi;
					addMethodData("Write", null, 134, 0, null, null, args);
				}
			} 
		}
		
		public void createConstructorData() {
			{
				ParameterInfo pi = null;
				ParameterInfo args[] = new ParameterInfo[1];
				addConstructorData(".ctor", 6278, 0, null, null, args);
			}
		}
		
		public void createPropertyData() {
		}
		
		public void createEventData() {
		}
		
		public void createFieldData() {
			addFieldData("HasSecondaryCompressor", "System.Boolean", 6, null);
			addFieldData("HasCodeTable", "System.Boolean", 6, null);
			addFieldData("SecondaryCompressor", "System.Byte", 6, null);
			addFieldData("CodeTableLength", "System.UInt64", 6, null);
			addFieldData("CodeTable", "System.Byte[]", 6, null);
			addFieldData("ErrorMessage", "System.String", 6, null);
		}
		
		public void createTypeData() {
			addTypeData("PrinoDex.PrinoDexHeader", "PrinoDex", 1048577, null);
		}
		
		public static PrinoDexHeaderAttrib createInstance() {
			return new PrinoDexHeaderAttrib();
		}
		
		public PrinoDexHeaderAttrib(ITypeable X) {
			super(X);
		}
		
		
	}
	
	public static final long serialVersionUID = 13303790L;
	
	public static final long versionSignature = 1355918497L;
	
	// tells if there is binary data based on a second compressor
	public boolean HasSecondaryCompressor;
	// tells if a code table is present
	public boolean HasCodeTable;
	// id of the secondary compressor for the binary data
	public byte SecondaryCompressor;
	// if HasCodeTable is true then this stores the length of the
	// code table data stored in CodeTable.
	public long CodeTableLength;
	// code table data if one is present
	public ClrUInt8Array CodeTable;
	
	public String ErrorMessage;
}
