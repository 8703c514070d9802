package PrinoDex;

import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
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
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * Encodes one target window per Create call: source bytes (or earlier target bytes) followed by
 * the target bytes share one buffer, and the target part is expressed as add, run and copy
 * instructions written into the supplied PrinoDexWindow.
 */
public class PrinoDexWindowEncoder extends system.Object implements Cloneable, ITypeableImplementable
{

  public static final long serialVersionUID = 13303790L;

  public static final long versionSignature = 1355918497L;

  private static Class<?> thisClass;

  public static final long TargetWindowSize = 8192;

  /**
   * A quarter of the target window, so 8192 >> 2 = 2048 bytes of padding on each side of the
   * matching source region.
   */
  public static final long SourcePadding = TargetWindowSize >> 2;

  /**
   * Hash keys and the minimum useful copy or run length are four bytes; ProcessWindowBuffer fills
   * exactly four key slots, so changing this alone breaks the key setup.
   */
  public static final long KeySize = 4;

  public String ErrorMessage;

  private PrinoDexWindow Window;

  private PrinoDexCodeTable CodeTable;

  private PrinoDexAccessor DeltaAccessor;

  private PrinoDexAccessor TargetAccessor;

  private PrinoDexAccessor SourceAccessor;

  private ClrUInt8Array WindowBuffer;

  private PrinoDexHash WindowHash;

  private long LastInstructionPointer;

  public boolean FastEncoderHack;

  /** Constructor *************************************************************************/ 

  public PrinoDexWindowEncoder(PrinoDexWindow window, PrinoDexAccessor deltaAccessor, 
	                         PrinoDexAccessor targetAccessor, PrinoDexAccessor sourceAccessor)
  {

    ErrorMessage = "no error";
    LastInstructionPointer = 0;
    FastEncoderHack = false;
    
    Window = window;
    DeltaAccessor = deltaAccessor;
    TargetAccessor = targetAccessor;
    SourceAccessor = sourceAccessor;
    
    CodeTable = new PrinoDexCodeTable();

  }

  public PrinoDexWindowEncoder(ITypeable typeable)
  {
    super(typeable);
  }

  /** Public Methods **********************************************************************/ 
   
  public boolean Create(long targetPosition, ClrUInt64 targetSize)
  {
    // Chosen below as the source file, or as the target file itself when no source file is given.
    PrinoDexAccessor Accessor = null;

    // Cleared first so every early return, including the end-of-target case, reports zero bytes
    // consumed.
    targetSize.setValue(0);

    // if we hit the end of the target file then return success immediately
    
    if (UnsignedCompare.cmp(targetPosition, TargetAccessor.GetLength()) >= 0)
	{
      // Success with zero size is how the caller learns the target has been fully encoded.
      return true;
	}

    // setup the target window parameters 
    
    Window.TargetWinSize = UnsignedCompare.cmp(TargetAccessor.GetLength() - targetPosition, TargetWindowSize) >= 0 ? 
	                       TargetWindowSize : (TargetAccessor.GetLength() - targetPosition);

    // setup the source window parameters if there is a source file, otherwise use a block
    // of the target file that lies before the current target position

    if (SourceAccessor != null)
	{
      // absolute source position will be the current target position less the source padding
      
      if (UnsignedCompare.cmp(SourcePadding, targetPosition) > 0)
	  {
        // Target position is less than 2048, so subtracting the padding would wrap the unsigned
        // value; start at the beginning of the source instead.
        Window.SourcePosition = 0;
	  }
      else if (UnsignedCompare.cmp(targetPosition - SourcePadding, SourceAccessor.GetLength()) > 0)
	  {
        // Target lies beyond the end of the source; fall back to the last 2048 source bytes, or
        // the whole source if it is shorter.
        if (UnsignedCompare.cmp(SourceAccessor.GetLength(), SourcePadding) >= 0)
		{
          Window.SourcePosition = SourceAccessor.GetLength() - SourcePadding;
		}
        else
		{
          Window.SourcePosition = 0;
		}
	  }
      else
	  {
        // Example: target position 10000 gives source position 7952.
        Window.SourcePosition = targetPosition - SourcePadding;
	  }
      
      // raw source size will be the target window size plus 2 block size for the source padding at the
      // beginning and end of the target window, but not to exceed the source size from the start position
      
      Window.SourceSize = UnsignedCompare.cmp(Window.SourcePosition + Window.TargetWinSize + 2 * SourcePadding, SourceAccessor.GetLength()) <= 0 ? 
	                      (Window.TargetWinSize + 2 * SourcePadding) : (SourceAccessor.GetLength() - Window.SourcePosition);
      
      // uses source if source position or source size is not zero
      
      Window.UsesSource = (Window.SourcePosition != 0 || Window.SourceSize != 0);
      
      // use the source file for the accessor
      
      Accessor = SourceAccessor;
	}
    
    else
	{
      // source position will be the current target position minus the source padding

      if (UnsignedCompare.cmp(SourcePadding, targetPosition) < 0)
      {
        // Uses the 2048 target bytes just before this window as the source; these are already
        // encoded, so the decoder has them too.
        Window.SourcePosition = targetPosition - SourcePadding;
        Window.SourceSize = SourcePadding;
        Window.UsesTarget = true;
      }
      else
	  {
	    // not enough target data before the current position to use as a source window

        Window.UsesTarget = false;

	  }
      
      // use the target file for the accessor
      
      Accessor = TargetAccessor;
    }	

    // Buffer must be filled before hashing, since ProcessWindowBuffer reads only from
    // WindowBuffer.
    if (!InitWindowBuffer(Accessor, targetPosition))
	{
      return false;
	}

	// this does all of the real work

    if (!ProcessWindowBuffer())
	{
      return false;
	}

    // Set only after full success, so the caller advances the target position by the window
    // length.
    targetSize.setValue(Window.TargetWinSize);

    return true;

  }

  public Type _GetType() throws ClassNotFoundException
  {
    if (thisClass == null)
	{
      // Cached once; subclasses get no type information.
      thisClass = Class.forName("PrinoDex.PrinoDexWindowEncoder");
	}

    // type information is only available for this exact class

    return (thisClass == getClass()) ? PrinoDexWindowEncoderAttrib._INSTANCE : null;
  }

  /** Private Methods *********************************************************************/ 
   
  private boolean InitWindowBuffer(PrinoDexAccessor sourceAccessor, long targetPosition)
  {

    // create the window buffer

    WindowBuffer = ArraysOps.CreateUInt8Array(OverflowConvert.unsigned_to_i4(Window.SourceSize + Window.TargetWinSize));

    // read data from the source file if it exists otherwise use the target file

    if (Window.UsesSource || Window.UsesTarget)
	{
      // seek from the beginning of the file

      sourceAccessor.Seek(Window.SourcePosition, 0);

      // read data into the window buffer starting at buffer position 0 

      if (!sourceAccessor.Read(new WindowBufferRef(this), 0, Window.SourceSize))
	  {       
        ErrorMessage = sourceAccessor.ErrorMessage;
        return false;
	  }

	}

    // read data from the target file

    TargetAccessor.Seek(targetPosition, 0);

    // read data into the window buffer starting after the source window

    if (!TargetAccessor.Read(new WindowBufferRef(this), Window.SourceSize, Window.TargetWinSize))
	{
      ErrorMessage = TargetAccessor.ErrorMessage;
      return false;
	}

    // create a new PrinoDexHash object
                     
    WindowHash = new PrinoDexHash(new WindowBufferRef(this));

    // create the window sections to be filled later

    Window.AddRunData = ArraysOps.CreateUInt8Array(OverflowConvert.unsigned_to_i4(Window.TargetWinSize * 2));
    Window.InstrData = ArraysOps.CreateUInt8Array(OverflowConvert.unsigned_to_i4(Window.TargetWinSize * 2));
    Window.CopyAddrData = ArraysOps.CreateUInt8Array(OverflowConvert.unsigned_to_i4(Window.TargetWinSize * 4));
    
    return true;

  }

  private boolean ProcessWindowBuffer()
  {

    long pos;
    long endPos;
    long fastStart;
    long size = 0;
    int same;
    long i;
    ClrUInt8Array key;
    // Each Boxed reference below passes a value out of a callee, as ref and out parameters do.
    ObjectRefWrapper KeyRef = Boxer.Box((Object) null);
    ClrUInt64 BestPosRef = Boxer.BoxU(0L);
    ClrUInt64 BestSizeRef = Boxer.BoxU(0L);
    ClrByte ModeRef = Boxer.BoxU((byte) 0);
    ClrUInt64 addressRef = Boxer.BoxU(0L);
    ClrUInt32 usedRef = Boxer.BoxU(0);
    boolean inAddRun = false;
    long AddRunStart = 0;

    // Reused key buffer; only its four slots are rewritten for each position.
    KeyRef.setValue(ArraysOps.CreateUInt8Array(OverflowConvert.unsigned_to_i4(KeySize)));

    // haven't gone to the end of the window buffer

    endPos = WindowBuffer.getLength();

	// encode the whole target part of the window as a single add
    
	if (FastEncoderHack)
	{
      // Fast path: no matching at all, the whole target part becomes add data and one add
      // instruction.
      for (pos = Window.SourceSize; (UnsignedCompare.cmp(pos, endPos) < 0); pos += 1)
	  {
        Window.AddRunData.setValue(OverflowConvert.unsigned_to_i4(Window.AddRunLength++), WindowBuffer.getValue(OverflowConvert.unsigned_to_i4(pos)));
        Window.DeltaLength++;
	  }
      // Equals TargetWinSize, the length of the single add.
      fastStart = endPos - Window.SourceSize;

      // type 1 = add, mode 0

      if (!WriteInstruction((byte) PrinoDexCodeTable.ADD, fastStart, (byte) 0))
	  {
        return false;
	  }
      return true;
	}

    // initialize beginning of the add run

    AddRunStart = 0;

	// loop over target window
    
    for (pos = 0; (UnsignedCompare.cmp(pos, endPos) < 0); )
	{    	
      // fewer than KeySize bytes left

      if (UnsignedCompare.cmp(endPos - pos, KeySize) < 0)
	  {
      	// skip what is left of the source block
      	
      	if (UnsignedCompare.cmp(pos, Window.SourceSize) < 0)
		{
      	  // Source bytes are never encoded; skip straight to the target part.
      	  pos = Window.SourceSize;
		}
      	
      	// add the remaining bytes to the add run
      	
      	for (i = pos; (UnsignedCompare.cmp(i, endPos) < 0); i += 1)
		{
      	  Window.AddRunData.setValue(OverflowConvert.unsigned_to_i4(Window.AddRunLength++), WindowBuffer.getValue(OverflowConvert.unsigned_to_i4(i)));
          Window.DeltaLength++;
		}
      	
      	// now write out the add instruction 
      	
      	if (!WriteInstruction((byte) PrinoDexCodeTable.ADD, !inAddRun ? endPos - pos : endPos - AddRunStart, (byte) 0))
		{
      	  return false;
		}
      	
      	// Returns here so the loop condition is never reached on this path.
      	return true;
	  }
      
      // compute a hash from the next KeySize bytes

      key = (ClrUInt8Array) KeyRef.getValue();
      key.setValue(0, WindowBuffer.getValue(OverflowConvert.unsigned_to_i4(pos)));
      key.setValue(1, WindowBuffer.getValue(OverflowConvert.unsigned_to_i4(pos + 1)));
      key.setValue(2, WindowBuffer.getValue(OverflowConvert.unsigned_to_i4(pos + 2)));
      key.setValue(3, WindowBuffer.getValue(OverflowConvert.unsigned_to_i4(pos + 3)));
      
      // Returns the hash bucket index; the same index is used for Add and FindMatch at this
      // position.
      same = WindowHash.Hash(KeyRef);

      // Re-read in case Hash replaced the array held by the reference.
      key = (ClrUInt8Array) KeyRef.getValue();
      
      // in the source block so just update hash table

      if (UnsignedCompare.cmp(pos, Window.SourceSize) < 0)
	  {
        // we are in the source block so just update the hash table

        WindowHash.Add(same, pos);

        // go to next position 

        pos += 1;
	  }

      // in the target block
      
      else 
	  {
      	// the next KeySize bytes in the window are the same
      	
      	if (key.getValue(0) == key.getValue(1) && key.getValue(1) == key.getValue(2) && key.getValue(2) == key.getValue(3))
		{
      	  size = KeySize;
      	  
      	  // if we have something in the add run then write it out

      	  if (inAddRun)
		  {
      	    inAddRun = false;

      	    // The pending add must be written before the run so instruction order matches data
      	    // order.
      	    if (!WriteInstruction((byte) PrinoDexCodeTable.ADD, pos - AddRunStart, (byte) 0))
			{
      		  return false;
			}
		  }
      	  
      	  // extend the run while the following bytes match
      	  
      	  for (i = pos + size; (UnsignedCompare.cmp(i, endPos) < 0) && (WindowBuffer.getValue(OverflowConvert.unsigned_to_i4(i)) == key.getValue(0)); i += 1) 
		  {
      		size += 1;
		  }
      	  
      	  // now write out the run instruction (type 2)
      	  
      	  if (!WriteInstruction((byte) PrinoDexCodeTable.RUN, size, (byte) 0))
		  {
      	    return false;
		  }
      	  
      	  // store the run byte and move past the run
      	  
	  	  Window.AddRunData.setValue(OverflowConvert.unsigned_to_i4(Window.AddRunLength++), key.getValue(0));
          Window.DeltaLength++;
	  	  
      	  // Run positions are not added to the hash table.
      	  pos = pos + size;
		}
      	
      	// regular data so find best match
      	
	  	else if (WindowHash.FindMatch(same, pos, BestPosRef, BestSizeRef) && UnsignedCompare.cmp(BestSizeRef.getValue(), KeySize) >= 0)
		{
      	  addressRef.setValue(BestPosRef.getValue());
		  ModeRef.setValue(0);

      	  // if we have something in the add run then write it out

      	  if (inAddRun)
		  {
      	    inAddRun = false;

      	    if (!WriteInstruction((byte) PrinoDexCodeTable.ADD, pos - AddRunStart, (byte) 0))
			{
      		  return false;
			}
		  }
      	  
      	  // if the address is not in the cache then choose between here mode and self mode
      	  
		  if (!CodeTable.CheckCache(BestPosRef.getValue(), ModeRef, addressRef))
		  {
      	  
			// since the cache has not matched, check if we can use the here mode

			if (UnsignedCompare.cmp(pos - BestPosRef.getValue(), BestPosRef.getValue()) < 0)
			{
			  ModeRef.setValue(1);

			  addressRef.setValue(pos - BestPosRef.getValue());
			}
			else
			{
			  ModeRef.setValue(0);

			  addressRef.setValue(BestPosRef.getValue());
			}
		  }
      	  
      	  // type 3 = copy

      	  if (!WriteInstruction((byte) PrinoDexCodeTable.COPY, BestSizeRef.getValue(), (byte) ModeRef.getValue()))
		  {
      	    return false;
		  }

      	  // now add the address using the proper encoding
      	  
		  if (UnsignedCompare.cmp(ModeRef.getValue(), (CodeTable.NearSize + 2)) < 0)
		  {
		    PrinoDexUtil.EncodeNumber(addressRef.getValue(), usedRef, Window.CopyAddrData, Window.CopyAddrLength);
      			
            Window.CopyAddrLength += UnsignedConvert.toULong(usedRef.getValue());
            Window.DeltaLength += UnsignedConvert.toULong(usedRef.getValue());
		  }
      	  else
		  {
		    Window.CopyAddrData.setValue(OverflowConvert.unsigned_to_i4(Window.CopyAddrLength++), UnsignedConvert.toUByte(addressRef.getValue()));
            Window.DeltaLength++;
		  }
      	  
      	  // update cache 
      	  
		  CodeTable.UpdateCache(BestPosRef.getValue());
      	  
      	  // now add the current position to the hash table and increment the position by the best size
      	  
          WindowHash.Add(same, pos);
          
      	  pos += BestSizeRef.getValue();
		}
	  	
      	// no match so add to the hash table and to the add run 
      	
	  	else
		{
          WindowHash.Add(same, pos);
      	  
      	  // Opens a new add run; its bytes are written out as one add when a run, copy or the tail
      	  // ends it.
      	  if (!inAddRun)
		  {
            inAddRun = true;

      	    AddRunStart = pos;
		  }
      	  
      	  // add byte at position to data buffer 

	  	  Window.AddRunData.setValue(OverflowConvert.unsigned_to_i4(Window.AddRunLength++), WindowBuffer.getValue(OverflowConvert.unsigned_to_i4(pos)));
          Window.DeltaLength++;
      	  
      	  pos++;
		}
	  }
	}

    return true;

  }

  private boolean WriteInstruction(byte type, long size, byte mode)
  {

    int i = 0;
    boolean valid;

    ClrUInt32 usedRef = Boxer.BoxU(0);
    
	// we may be able to squash the instruction into the previous instruction

    if (SquashInstruction(type, size, mode))
	{
      return true;
	}

    valid = false;

    // Instruction sizes up to MaxSize may have a table entry that holds the size itself.
    if (UnsignedCompare.cmp(size, PrinoDexCodeTable.MaxSize.getValue(type)) <= 0)
	{
      // sized instruction
      
      int StartSearchIndex = PrinoDexCodeTable.StartSearch.getValue(type + mode);

      int EndSearchIndex = StartSearchIndex + PrinoDexCodeTable.SearchLength.getValue(type);

      for (i = StartSearchIndex; (UnsignedCompare.cmp(i, EndSearchIndex) < 0); i++)
	  {
      	if (CodeTable.Type1.getValue(i) == type && UnsignedConvert.toULong(CodeTable.Size1.getValue(i)) == size && CodeTable.Mode1.getValue(i) == mode && CodeTable.Type2.getValue(i) == 0)
		{
      	  valid = true;
      	  break;
		}
	  }
	}
    
	if (!valid)
	{
	  // must be unsized instruction
	  
      i = PrinoDexCodeTable.UnsizedInstruction.getValue(type + mode);
	}
    
    // Kept so SquashInstruction can find and rewrite this opcode.
    LastInstructionPointer = Window.InstrLength;
    
    Window.InstrData.setValue(OverflowConvert.unsigned_to_i4(Window.InstrLength++), UnsignedConvert.toUByte(i));
    Window.DeltaLength ++;

    // Add the size data if the instruction has no size of its own

    if (CodeTable.Size1.getValue(i) == 0)
	{
      PrinoDexUtil.EncodeNumber(size, usedRef, Window.InstrData, Window.InstrLength);

      Window.InstrLength += UnsignedConvert.toULong(usedRef.getValue());
      Window.DeltaLength += UnsignedConvert.toULong(usedRef.getValue());
	}
      
    return true;

  }

  private boolean SquashInstruction(byte Type, long Size, byte Mode)
  {

    int i;
    int Code1;
    int Type1;
    int Size1;
    int Mode1;
    int StartSearchIndex;
    int EndSearchIndex;
    int Index;
    boolean Valid;

	// nothing has been encoded yet

	if (Window.InstrLength == 0)
	{
      return false;
	}

	// find the last instruction
    
	Code1 = Window.InstrData.getValue(OverflowConvert.unsigned_to_i4(LastInstructionPointer));
    
	// last instruction must not contain a second instruction

	if (CodeTable.Type2.getValue(Code1) != 0)
	{
      return false;
	}

	// check the size and mode of the first instruction

	Type1 = CodeTable.Type1.getValue(Code1);

	Size1 = CodeTable.Size1.getValue(Code1);

	Mode1 = CodeTable.Mode1.getValue(Code1);

	// check whether the sizes are valid
    
	if (UnsignedCompare.cmp(UnsignedConvert.toULong(Size1), PrinoDexCodeTable.SquashLastSize.getValue(Type1)) > 0 
	    || UnsignedCompare.cmp(Size, PrinoDexCodeTable.SquashNextSize.getValue(Type)) > 0)
	{
      return false;
	}

	// identify correct index into code table
    
	Index = 0;
    
	Valid = false;

	// search for the matching combined instruction
    
	StartSearchIndex = PrinoDexCodeTable.SquashStartSearch.getValue(Type + Mode);
    
	EndSearchIndex = StartSearchIndex + PrinoDexCodeTable.SquashSearchLength.getValue(Type);
    
	for (i = StartSearchIndex; (UnsignedCompare.cmp(i, EndSearchIndex) < 0); i++)
	{
	  if (CodeTable.Type1.getValue(i) == Type1 && CodeTable.Size1.getValue(i) == Size1 
	      && CodeTable.Mode1.getValue(i) == Mode1 && CodeTable.Type2.getValue(i) == Type 
		  && UnsignedConvert.toULong(CodeTable.Size2.getValue(i)) == Size && CodeTable.Mode2.getValue(i) == Mode)
	  {
        Index = UnsignedConvert.toUByte(i);

        Valid = true;
      	
        break;
	  }
	}

	// if valid then squash instruction into last instruction
    
	if (Valid)
	{
      // Rewrites the last opcode in place, so the new instruction adds no bytes.
      Window.InstrData.setValue(OverflowConvert.unsigned_to_i4((Window.InstrLength - 1)), Index);
      return true;
	}

    return false;

  }

  /** Type Information ********************************************************************/ 

  public static class PrinoDexWindowEncoderAttrib extends TypeInfo implements Cloneable
  {

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    public static final PrinoDexWindowEncoderAttrib _INSTANCE = new PrinoDexWindowEncoderAttrib();

    public PrinoDexWindowEncoderAttrib()
    {
    }

    public PrinoDexWindowEncoderAttrib(ITypeable typeable)
    {
      super(typeable);
    }

    public void createMethodData()
    {
      ParameterInfo[] createInfos = new ParameterInfo[3];
      createInfos[0] = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
      createInfos[1] = TypeInfo.createParameterInfo("targetPosition", "System.UInt64", 1, 0);
      createInfos[2] = TypeInfo.createParameterInfo("targetSize", "System.UInt64", 2, 32770);
      addMethodData("Create", null, 134, 0, null, null, createInfos);

      ParameterInfo[] initInfos = new ParameterInfo[3];
      initInfos[0] = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
      initInfos[1] = TypeInfo.createParameterInfo("sourceAccessor", "PrinoDex.PrinoDexAccessor", 1, 0);
      initInfos[2] = TypeInfo.createParameterInfo("targetPosition", "System.UInt64", 2, 0);
      addMethodData("InitWindowBuffer", null, 129, 0, null, null, initInfos);

      ParameterInfo[] processInfos = new ParameterInfo[1];
      processInfos[0] = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
      addMethodData("ProcessWindowBuffer", null, 129, 0, null, null, processInfos);

      ParameterInfo[] writeInfos = new ParameterInfo[4];
      writeInfos[0] = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
      writeInfos[1] = TypeInfo.createParameterInfo("type", "PrinoDex.PrinoDexCodeTable+Type", 1, 0);
      writeInfos[2] = TypeInfo.createParameterInfo("size", "System.UInt64", 2, 0);
      writeInfos[3] = TypeInfo.createParameterInfo("mode", "System.Byte", 3, 0);
      addMethodData("WriteInstruction", null, 129, 0, null, null, writeInfos);

      ParameterInfo[] squashInfos = new ParameterInfo[4];
      squashInfos[0] = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
      squashInfos[1] = TypeInfo.createParameterInfo("type", "PrinoDex.PrinoDexCodeTable+Type", 1, 0);
      squashInfos[2] = TypeInfo.createParameterInfo("size", "System.UInt64", 2, 0);
      squashInfos[3] = TypeInfo.createParameterInfo("mode", "System.Byte", 3, 0);
      addMethodData("SquashInstruction", null, 129, 0, null, null, squashInfos);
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
      addFieldData("TargetWindowSize", "System.UInt64", 32854, null);
      addFieldData("SourcePadding", "System.UInt64", 32854, null);
      addFieldData("KeySize", "System.UInt64", 32854, null);
      addFieldData("ErrorMessage", "System.String", 6, null);
      addFieldData("Window", "PrinoDex.PrinoDexWindow", 1, null);
      addFieldData("CodeTable", "PrinoDex.PrinoDexCodeTable", 1, null);
      addFieldData("DeltaAccessor", "PrinoDex.PrinoDexAccessor", 1, null);
      addFieldData("TargetAccessor", "PrinoDex.PrinoDexAccessor", 1, null);
      addFieldData("SourceAccessor", "PrinoDex.PrinoDexAccessor", 1, null);
      addFieldData("WindowBuffer", "System.Byte[]", 1, null);
      addFieldData("WindowHash", "PrinoDex.PrinoDexHash", 1, null);
      addFieldData("LastInstructionPointer", "System.UInt64", 1, null);
      addFieldData("FastEncoderHack", "System.Boolean", 6, null);
    }

    public void createTypeData()
    {
      addTypeData("PrinoDex.PrinoDexWindowEncoder", "PrinoDex", 1048577, null);
    }

  }

  /** Reference to the window buffer of an encoder ****************************************/ 

  public static class WindowBufferRef extends ObjectRefWrapper implements Cloneable
  {

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    private PrinoDexWindowEncoder encoder;

    public WindowBufferRef(PrinoDexWindowEncoder encoder)
    {
      this.encoder = encoder;
    }

    public WindowBufferRef(ITypeable typeable)
    {
      super(typeable);
    }

    public Object getValue()
    {
      return encoder.WindowBuffer;
    }

    public void setValue(Object value)
    {
      encoder.WindowBuffer = (ClrUInt8Array) value;
    }

  }

}
