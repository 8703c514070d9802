/*
 * Rebuilds one window of target data by running a delta window's instruction stream against a byte
 * buffer. The buffer holds the window's source segment, read from the source accessor or from
 * target output already written, followed by room for the target window. Apply maps each opcode
 * through the code table to two instruction slots; ADD, RUN and COPY then append bytes at
 * BufferPointer, each reading the window's add/run or copy-address section through its own cursor.
 * COPY resolves addresses through the code table's near and same caches, and UpdateCache changes
 * those caches after each copy, so instructions must run in stream order. At the end an optional
 * CRC is computed over the target part, that part is written to the target accessor, and any
 * failure sets ErrorMessage and returns false.
 */
package PrinoDex;

import clr.System.StringStaticWrapper;
import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;
import clr.compiler.UnsignedCompare;
import clr.compiler.UnsignedConvert;

import system.ClrUInt32;
import system.ClrUInt64;
import system.ClrUInt8Array;
import system.Console;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * Unsigned 64-bit quantities are held in long fields and ordered through UnsignedCompare, because
 * plain Java comparisons would misorder values above Long.MAX_VALUE.
 */
public class PrinoDexWindowDecoder extends system.Object implements Cloneable, ITypeableImplementable {
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	private static Class thisClass;
	/**
	 * Stays "no error" until a step fails and stores its reason, so callers read it after Apply
	 * returns false.
	 */
	public String ErrorMessage;
	private PrinoDexWindow Window;
	private PrinoDexCodeTable CodeTable;
	private PrinoDexAccessor DeltaAccessor;
	private PrinoDexAccessor TargetAccessor;
	private PrinoDexAccessor SourceAccessor;
	/**
	 * Read cursor into Window.InstrData; Apply sets it back to 0 before decoding.
	 */
	private long InstrPointer;
	/**
	 * Read cursor into Window.CopyAddrData; it moves one byte for same-cache modes, otherwise by
	 * the encoded number's length.
	 */
	private long CopyAddrPointer;
	/**
	 * Read cursor into Window.AddRunData, shared by ADD, which moves it by size, and RUN, which
	 * moves it by one.
	 */
	private long AddRunPointer;
	private long TargetWindowPosition;
	private ClrUInt8Array WindowBuffer;
	/**
	 * Next write index in WindowBuffer; it starts just past the source segment so target bytes
	 * never overwrite source bytes, and COPY may read anything below it.
	 */
	private long BufferPointer;
	private boolean _turnoffCRC;
	
	public PrinoDexWindowDecoder(
		PrinoDexWindow window,PrinoDexAccessor deltaAccessor,
		PrinoDexAccessor targetAccessor,PrinoDexAccessor sourceAccessor)
	{
		super();
		{
			this.ErrorMessage = "no error";
			this.InstrPointer = 0L;
			this.CopyAddrPointer = 0L;
			this.AddRunPointer = 0L;
			this.TargetWindowPosition = 0L;
			this.BufferPointer = 0L;
			this._turnoffCRC = false;
		}
		this.Window = window;
		this.DeltaAccessor = deltaAccessor;
		this.TargetAccessor = targetAccessor;
		this.SourceAccessor = sourceAccessor;
		// Each decoder builds its own table, so the address caches that COPY updates belong to
		// this decoder alone.
		this.CodeTable = createCodeTable();
	}
	
	/**
	 * Takes effect only if called before Apply, which checks the flag just before writing.
	 */
	public void TurnOffRunningCRC()
	{
		this._turnoffCRC = true;
	}
	
	/**
	 * Returns true once every instruction has run and the target part is written; InitWindowBuffer
	 * must succeed first because every instruction writes into the buffer it creates.
	 */
	public boolean Apply(ClrUInt32 targetCRC)
	{
		// Boxed so DecodeNumber can hand back both the decoded value and the number of bytes it
		// used.
		ClrUInt64 size1 = Boxer.BoxU(0L);
		ClrUInt32 tmp_length = Boxer.BoxU(0);
		ClrUInt64 size2 = Boxer.BoxU(0L);
		// Saved before InitWindowBuffer, which may read from the target accessor and then seek it
		// back.
		this.TargetWindowPosition = this.TargetAccessor.GetPosition();
		if (!this.InitWindowBuffer())
		{
			return  false ;
		}
		this.InstrPointer = 0L;
		while (UnsignedCompare.cmp(this.InstrPointer,this.Window.InstrLength) < 0)
		{
			// The post-increment leaves InstrPointer on the bytes after the opcode, where any
			// explicit sizes for its two slots are encoded.
			int opcode = this.Window.InstrData.getValue(OverflowConvert.unsigned_to_i4(this.InstrPointer++));
			// Each opcode yields two slots, each with a type, a size and an address mode; a slot
			// of type 0 never reads a size.
			int type1 = this.CodeTable.Type1.getValue(opcode);
			size1.setValue(UnsignedConvert.toULong(this.CodeTable.Size1.getValue(opcode)));
			int mode1 = this.CodeTable.Mode1.getValue(opcode);
			int type2 = this.CodeTable.Type2.getValue(opcode);
			size2.setValue(UnsignedConvert.toULong(this.CodeTable.Size2.getValue(opcode)));
			int mode2 = this.CodeTable.Mode2.getValue(opcode);
			// a size of 0 in the code table means the size follows in the instruction data
			if (type1 != 0 && size1.getValue() == 0)
			{
				if (!PrinoDexUtil.DecodeNumber(this.Window.InstrData,this.InstrPointer,size1,tmp_length))
				{
					this.ErrorMessage = "instruction/size data truncated during window application";
					return  false ;
				}
				// Example: a size encoded in 2 bytes moves InstrPointer from 5 to 7, onto the next
				// size or opcode.
				this.InstrPointer += UnsignedConvert.toULong(tmp_length.getValue());
			}
			if (type2 != 0 && size2.getValue() == 0)
			{
				if (!PrinoDexUtil.DecodeNumber(this.Window.InstrData,this.InstrPointer,size2,tmp_length))
				{
					this.ErrorMessage = "instruction/size data truncated during window application";
					return  false ;
				}
				// Prints the second slot's decoded size, its position and its encoded length to
				// the console each time one is read.
				Console.Write("read size from pointer {0} length={2} value={1} [2]\n",Boxer.BoxU(this.InstrPointer),Boxer.BoxU(size2.getValue()),Boxer.BoxU(tmp_length.getValue()));
				this.InstrPointer += UnsignedConvert.toULong(tmp_length.getValue());
			}
			// The first slot runs before the second because both append at BufferPointer and COPY
			// may read bytes the first slot just wrote; if the first fails the second is not run.
			if (!this.ApplyInstruction((byte) type1,size1.getValue(),(byte) mode1)||!this.ApplyInstruction((byte) type2,size2.getValue(),(byte) mode2))
			{
				return  false ;
			}
		}
		if (!this._turnoffCRC)
		{
			// Covers only the TargetWinSize bytes that follow the source segment.
			PrinoDex_2.get_CRCEngine().Compute(this.WindowBuffer,this.Window.SourceSize,this.Window.TargetWinSize,targetCRC);
		}
		if (!this.WriteWindowBuffer())
		{
			return  false ;
		}
		return  true ;
	}
	
	private boolean InitWindowBuffer()
	{
		// Used only when the segment comes from the target accessor, to restore its position after
		// reading.
		long oldPos = 0;
		if ( this.Window.UsesSource && ( this.SourceAccessor == null))
		{
			this.ErrorMessage = "window encoded with source but no source file specified";
			return  false ;
		}
		PrinoDexAccessor acc;
		if ( this.Window.UsesSource)
		{
			acc = this.SourceAccessor;
		}
		else
		{
			// Without a source file the segment is read back from target output already written.
			acc = this.TargetAccessor;
			oldPos = acc.GetPosition();
		}
		// Layout is source segment then target window: SourceSize 100 and TargetWinSize 50 give
		// 150 bytes, with target bytes at indexes 100 to 149.
		this.WindowBuffer = ArraysOps.CreateUInt8Array(OverflowConvert.unsigned_to_i4(this.Window.SourceSize + this.Window.TargetWinSize));
		if (UnsignedCompare.cmp(this.Window.SourceSize,0) > 0)
		{
			acc.Seek(this.Window.SourcePosition,0);
			// WindowBufferRef lets the accessor fill, or replace, the buffer field through a
			// reference, starting at index 0.
			if (!acc.Read(new WindowBufferRef(this),0,this.Window.SourceSize))
			{
				this.ErrorMessage = acc.ErrorMessage;
				return  false ;
			}
			if (!this.Window.UsesSource)
			{
				// Restoring the position makes the later write of this window land where the
				// target output stood before the read.
				acc.Seek(oldPos,0);
			}
			// With SourceSize 0 this block is skipped and BufferPointer keeps its current value, 0
			// for a new decoder.
			this.BufferPointer = this.Window.SourceSize;
		}
		return  true ;
	}
	
	private boolean WriteWindowBuffer()
	{
		// Only the target part, starting at index SourceSize, goes to the target accessor at its
		// current position.
		this.TargetAccessor.Write(this.WindowBuffer,this.Window.SourceSize,this.Window.TargetWinSize);
		return  true ;
	}
	
	/**
	 * Dispatches one instruction slot; NOOP consumes no data, and an unrecognised type fails with
	 * ErrorMessage set.
	 */
	private boolean ApplyInstruction(
		byte type,long size,byte mode)
	{
		switch (type)
		{
			case PrinoDexCodeTable.NOOP:
				return  true ;
			case PrinoDexCodeTable.ADD:
				return this.ApplyAddInstruction(size,mode);
			case PrinoDexCodeTable.RUN:
				return this.ApplyRunInstruction(size,mode);
			case PrinoDexCodeTable.COPY:
				return this.ApplyCopyInstruction(size,mode);
			default:
				this.ErrorMessage = "unknown instruction type";
				return  false ;
		}
	}
	
	private boolean ApplyRunInstruction(long size,byte mode)
	{
		// One add/run byte must remain: with AddRunPointer 10 and AddRunLength 10, 11 > 10 and the
		// run fails.
		if (UnsignedCompare.cmp(this.AddRunPointer + 1,this.Window.AddRunLength) > 0)
		{
			this.ErrorMessage = StringStaticWrapper.Format("out of add/run data (ptr={0}, size={1}, len={2})",Boxer.BoxU(this.AddRunPointer),Boxer.BoxU(size),Boxer.BoxU(this.Window.AddRunLength));
			return  false ;
		}
		int b = this.Window.AddRunData.getValue(OverflowConvert.unsigned_to_i4(this.AddRunPointer++));
		// A size of 0 still consumes the byte but writes nothing.
		for (long j = 0;UnsignedCompare.cmp(j,size) < 0;j++)
		{
			this.WindowBuffer.setValue(OverflowConvert.unsigned_to_i4(this.BufferPointer++),b);
		}
		return  true ;
	}
	
	private boolean ApplyAddInstruction(long size,byte mode)
	{
		ClrUInt8Array tmp = ArraysOps.CreateUInt8Array(OverflowConvert.unsigned_to_i4(size));
		// Bounds are checked before any write: pointer 8, size 3 and length 10 give 11 > 10, so
		// nothing is copied.
		if (UnsignedCompare.cmp(this.AddRunPointer + size,this.Window.AddRunLength) > 0)
		{
			this.ErrorMessage = StringStaticWrapper.Format("out of add/run data (ptr={0}, size={1}, datalength={2})",Boxer.BoxU(this.AddRunPointer),Boxer.BoxU(size),Boxer.BoxU(this.Window.AddRunLength));
			return  false ;
		}
		for (long j = 0;UnsignedCompare.cmp(j,size) < 0;j++)
		{
			this.WindowBuffer.setValue(OverflowConvert.unsigned_to_i4(this.BufferPointer++),this.Window.AddRunData.getValue(OverflowConvert.unsigned_to_i4(this.AddRunPointer + j)));
		}
		// Advanced once after the loop, since the loop reads at AddRunPointer + j without moving
		// the cursor.
		this.AddRunPointer += size;
		return  true ;
	}
	
	/**
	 * Resolves the copy address for the mode, records it in the cache, then copies size bytes from
	 * that buffer index to BufferPointer.
	 */
	private boolean ApplyCopyInstruction(long size,byte mode)
	{
		ClrUInt64 addr = Boxer.BoxU(0L);
		ClrUInt32 tmp_length = Boxer.BoxU(0);
		addr.setValue(0);
		// "same" cache modes store a single address byte, all other modes an encoded number
		if (mode != 0 && mode != 1 && mode - 2 >= UnsignedConvert.toULong(this.CodeTable.NearSize))
		{
			if (UnsignedCompare.cmp(mode - this.CodeTable.NearSize - 2,this.CodeTable.SameSize) < 0)
			{
				addr.setValue(UnsignedConvert.toULong(this.Window.CopyAddrData.getValue(OverflowConvert.unsigned_to_i4(this.CopyAddrPointer++))));
			}
		}
		else
		{
			if (!PrinoDexUtil.DecodeNumber(this.Window.CopyAddrData,this.CopyAddrPointer,addr,tmp_length))
			{
				this.ErrorMessage = "copy address data truncated in window application";
				return  false ;
			}
			this.CopyAddrPointer += UnsignedConvert.toULong(tmp_length.getValue());
		}
		// Mode 0 uses the decoded value as an absolute buffer index.
		if (mode != 0)
		{
			if (mode == 1)
			{
				// Mode 1 counts back from the write position: BufferPointer 120 and a decoded 20
				// give index 100.
				addr.setValue(this.BufferPointer - addr.getValue());
			}
			else
			{
				long nearIndex;
				if (UnsignedCompare.cmp(nearIndex = mode - 2,0) >= 0&&UnsignedCompare.cmp(nearIndex,UnsignedConvert.toULong(this.CodeTable.NearSize)) < 0)
				{
					// Near modes run from 2 to NearSize + 1 and add Near[mode - 2] to the decoded
					// offset, so mode 3 adds Near[1].
					addr.setValue(addr.getValue() + this.CodeTable.Near.getValue(OverflowConvert.unsigned_to_i4(nearIndex)));
				}
				else
				{
					long sameIndex;
					if (UnsignedCompare.cmp(sameIndex = UnsignedConvert.toULong(mode - this.CodeTable.NearSize - 2),0) < 0||UnsignedCompare.cmp(sameIndex,UnsignedConvert.toULong(this.CodeTable.SameSize)) >= 0)
					{
						this.ErrorMessage = "unknown copy mode number";
						return  false ;
					}
					// The same table is laid out in blocks of 256 picked by sameIndex: with
					// NearSize 4, mode 7 gives sameIndex 1, and a byte of 5 reads Same[261].
					addr.setValue(this.CodeTable.Same.getValue(OverflowConvert.unsigned_to_i4(sameIndex * 256 + addr.getValue())));
				}
			}
		}
		// Runs after the address is resolved so the next COPY's near and same modes see this
		// address.
		this.CodeTable.UpdateCache(addr.getValue());
		// Byte-by-byte copying lets a range that overlaps the write position repeat bytes just
		// written: address 100, BufferPointer 101 and size 4 write buffer[100] four times.
		for (long i = 0;UnsignedCompare.cmp(i,size) < 0;i++)
		{
			this.WindowBuffer.setValue(OverflowConvert.unsigned_to_i4(this.BufferPointer++),this.WindowBuffer.getValue(OverflowConvert.unsigned_to_i4(addr.getValue() + i)));
		}
		return  true ;
	}
	
	/**
	 * Prints size bytes from position on one console line, showing CR and LF as \r and \n, ASCII
	 * 32 to 126 as characters, and any other byte as a backslash and its value.
	 */
	private void DebugWrite(
		ClrUInt8Array buffer,long position,long size)
	{
		Console.Write("  --> '");
		for (long i = 0;UnsignedCompare.cmp(i,size) < 0;i++)
		{
			if ( buffer.getValue(OverflowConvert.unsigned_to_i4(position + i)) == 13)
			{
				Console.Write("\\r");
			}
			else
			{
				if ( buffer.getValue(OverflowConvert.unsigned_to_i4(position + i)) == 10)
				{
					Console.Write("\\n");
				}
				else
				{
					if ( buffer.getValue(OverflowConvert.unsigned_to_i4(position + i)) >= 32&& buffer.getValue(OverflowConvert.unsigned_to_i4(position + i)) <= 126)
					{
						Console.Write("{0}",Boxer.Box((char) buffer.getValue(OverflowConvert.unsigned_to_i4(position + i))));
					}
					else
					{
						Console.Write("\\{0}",Boxer.BoxU((byte) buffer.getValue(OverflowConvert.unsigned_to_i4(position + i))));
					}
				}
			}
		}
		Console.Write("'\n");
	}
	
	/**
	 * Gives the shared type description only when the runtime class is exactly this one, and null
	 * for subclasses; the Class object is looked up by name once and kept in thisClass.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		if(thisClass == null)
		{
			thisClass = Class.forName("PrinoDex.PrinoDexWindowDecoder");
		}
		
		if(thisClass != this.getClass())
		{
			return null;
		}
		else
		{
			return PrinoDexWindowDecoderAttrib._INSTANCE;
		}
	}
	
	/**
	 * Skips the main constructor's setup, so ErrorMessage, Window and CodeTable stay null and
	 * every cursor stays 0.
	 */
	public PrinoDexWindowDecoder(ITypeable type)
	{
		super(type);
	}
	
	public static PrinoDexCodeTable createCodeTable()
	{
		return new PrinoDexCodeTable();
	}
	
	/**
	 * Static access to the private buffer field for WindowBufferRef.
	 */
	public static ClrUInt8Array getWindowBuffer(PrinoDexWindowDecoder decoder)
	{
		return decoder.WindowBuffer;
	}
	
	public static void setWindowBuffer(PrinoDexWindowDecoder decoder,ClrUInt8Array array)
	{
		decoder.WindowBuffer = array;
	}
	
	/**
	 * Describes the decoder's methods, constructor and fields by name and declared type for the
	 * runtime type system.
	 */
	public static class PrinoDexWindowDecoderAttrib extends TypeInfo implements Cloneable
	{
		public static final long serialVersionUID = 13303790L;
		public static final long versionSignature = 1355918497L;
		/**
		 * Built once when the class loads and returned by _GetType.
		 */
		public static final PrinoDexWindowDecoderAttrib _INSTANCE = createInstance();
		
		public PrinoDexWindowDecoderAttrib()
		{
		}
		
		public void createMethodData()
		{
			// In each parameter array, slot 0 describes the return value and the later slots the
			// parameters in order; void members such as this one, DebugWrite and the constructor
			// leave slot 0 null.
			addMethodData("TurnOffRunningCRC", null, 134, 0, null, null, new ParameterInfo[1]);
			ParameterInfo[] infos = new ParameterInfo[2];
			infos[0] = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
			infos[1] = TypeInfo.createParameterInfo("targetCRC", "System.UInt32", 1, 32768);
			addMethodData("Apply", null, 134, 0, null, null, infos);
			ParameterInfo[] infos1 = new ParameterInfo[1];
			infos1[0] = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
			addMethodData("InitWindowBuffer", null, 129, 0, null, null, infos1);
			ParameterInfo[] infos2 = new ParameterInfo[1];
			infos2[0] = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
			addMethodData("WriteWindowBuffer", null, 129, 0, null, null, infos2);
			ParameterInfo[] infos3 = new ParameterInfo[4];
			infos3[0] = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
			infos3[1] = TypeInfo.createParameterInfo("type", "System.Byte", 1, 0);
			infos3[2] = TypeInfo.createParameterInfo("size", "System.UInt64", 2, 0);
			infos3[3] = TypeInfo.createParameterInfo("mode", "System.Byte", 3, 0);
			addMethodData("ApplyInstruction", null, 129, 0, null, null, infos3);
			ParameterInfo[] infos4 = new ParameterInfo[3];
			infos4[0] = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
			infos4[1] = TypeInfo.createParameterInfo("size", "System.UInt64", 1, 0);
			infos4[2] = TypeInfo.createParameterInfo("mode", "System.Byte", 2, 0);
			addMethodData("ApplyRunInstruction", null, 129, 0, null, null, infos4);
			ParameterInfo[] infos5 = new ParameterInfo[3];
			infos5[0] = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
			infos5[1] = TypeInfo.createParameterInfo("size", "System.UInt64", 1, 0);
			infos5[2] = TypeInfo.createParameterInfo("mode", "System.Byte", 2, 0);
			addMethodData("ApplyAddInstruction", null, 129, 0, null, null, infos5);
			ParameterInfo[] infos6 = new ParameterInfo[3];
			infos6[0] = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
			infos6[1] = TypeInfo.createParameterInfo("size", "System.UInt64", 1, 0);
			infos6[2] = TypeInfo.createParameterInfo("mode", "System.Byte", 2, 0);
			addMethodData("ApplyCopyInstruction", null, 129, 0, null, null, infos6);
			ParameterInfo[] infos7 = new ParameterInfo[4];
			infos7[1] = TypeInfo.createParameterInfo("buffer", "System.Byte[]", 1, 0);
			infos7[2] = TypeInfo.createParameterInfo("position", "System.UInt64", 2, 0);
			infos7[3] = TypeInfo.createParameterInfo("size", "System.UInt64", 3, 0);
			addMethodData("DebugWrite", null, 129, 0, null, null, infos7);
		}
		
		public void createConstructorData()
		{
			ParameterInfo[] infos = new ParameterInfo[5];
			infos[1] = TypeInfo.createParameterInfo("window", "PrinoDex.PrinoDexWindow", 1, 0);
			infos[2] = TypeInfo.createParameterInfo("deltaAccessor", "PrinoDex.PrinoDexAccessor", 2, 0);
			infos[3] = TypeInfo.createParameterInfo("targetAccessor", "PrinoDex.PrinoDexAccessor", 3, 0);
			infos[4] = TypeInfo.createParameterInfo("sourceAccessor", "PrinoDex.PrinoDexAccessor", 4, 0);
			addConstructorData(".ctor", 6278, 0, null, null, infos);
		}
		
		public void createPropertyData()
		{
		}
		
		public void createEventData()
		{
		}
		
		public void createFieldData()
		{
			// Lists every instance field, private ones too, with the long cursors declared as
			// System.UInt64 to match their unsigned use.
			addFieldData("ErrorMessage", "System.String", 6, null);
			addFieldData("Window", "PrinoDex.PrinoDexWindow", 1, null);
			addFieldData("CodeTable", "PrinoDex.PrinoDexCodeTable", 1, null);
			addFieldData("DeltaAccessor", "PrinoDex.PrinoDexAccessor", 1, null);
			addFieldData("TargetAccessor", "PrinoDex.PrinoDexAccessor", 1, null);
			addFieldData("SourceAccessor", "PrinoDex.PrinoDexAccessor", 1, null);
			addFieldData("InstrPointer", "System.UInt64", 1, null);
			addFieldData("CopyAddrPointer", "System.UInt64", 1, null);
			addFieldData("AddRunPointer", "System.UInt64", 1, null);
			addFieldData("TargetWindowPosition", "System.UInt64", 1, null);
			addFieldData("WindowBuffer", "System.Byte[]", 1, null);
			addFieldData("BufferPointer", "System.UInt64", 1, null);
			addFieldData("_turnoffCRC", "System.Boolean", 1, null);
		}
		
		public void createTypeData()
		{
			addTypeData("PrinoDex.PrinoDexWindowDecoder", "PrinoDex", 1048576, null);
		}
		
		public PrinoDexWindowDecoderAttrib(ITypeable typeable)
		{
			super(typeable);
		}
		
		public static PrinoDexWindowDecoderAttrib createInstance()
		{
			return new PrinoDexWindowDecoderAttrib();
		}
	}
	
	// by-reference wrapper around WindowBuffer, used when reading source data into it
	public static class WindowBufferRef extends ObjectRefWrapper implements Cloneable
	{
		public static final long serialVersionUID = 13303790L;
		public static final long versionSignature = 1355918497L;
		/**
		 * Decoder whose WindowBuffer field getValue and setValue read and replace.
		 */
		private PrinoDexWindowDecoder objref;
		
		public Object getValue()
		{
			return PrinoDexWindowDecoder.getWindowBuffer(objref);
		}
		
		public void setValue(Object o)
		{
			PrinoDexWindowDecoder.setWindowBuffer(objref, (ClrUInt8Array) o);
		}
		
		public WindowBufferRef(PrinoDexWindowDecoder objref)
		{
			this.objref = objref;
		}
		
		/**
		 * Leaves objref unset, so this instance is bound to no decoder.
		 */
		public WindowBufferRef(ITypeable typeable)
		{
			super(typeable);
		}
	}
}
