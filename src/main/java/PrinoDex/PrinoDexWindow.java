/*
 * Reads and writes one window record through a PrinoDexAccessor, keeping the window's header
 * values and its three byte sections in public fields. Read parses, in stream order, the window
 * indicator, an optional source size and position, the delta length, the target window size, the
 * delta indicator, three section lengths and then the section bytes, and it rejects section
 * lengths that do not fit inside the delta length. Write emits the same layout from the fields.
 * ReadSize walks a window without keeping it, only to learn its target size, and reads through a
 * header that appears mid-stream. The nested Ref classes point at a single field so that the
 * accessor's by-reference reads land directly in the window, and PrinoDexWindowAttrib supplies the
 * type metadata returned by _GetType.
 */
package PrinoDex;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;
import clr.compiler.UnsignedCompare;
import clr.compiler.UnsignedConvert;

import system.ClrBoolean;
import system.ClrByte;
import system.ClrUInt64;
import system.ClrUInt8Array;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * One instance holds one window. Read only ever sets the flag fields to true and never clears
 * them, so a reused instance keeps flags from an earlier read.
 */
public class PrinoDexWindow extends system.Object implements Cloneable, ITypeableImplementable {
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    private static Class thisClass;

    /**
     * Set from bit 0 of the window indicator. Either this flag or UsesTarget makes SourceSize and
     * SourcePosition present in the stream.
     */
    public boolean UsesSource;

    public boolean UsesTarget;

    public long SourceSize;

    public long SourcePosition;

    /**
     * Read requires the three section lengths, taken in order, to fit inside this value.
     */
    public long DeltaLength;

    /**
     * Handed back to callers through the size out-parameter of Read and ReadSize.
     */
    public long TargetWinSize;

    /**
     * Comes from the delta indicator bits. The section lengths, not these three flags, decide
     * whether section bytes are read or written.
     */
    public boolean HasAddRun;

    public boolean HasInstr;

    public boolean HasCopyAddr;

    public long AddRunLength;

    public long InstrLength;

    public long CopyAddrLength;

    /**
     * Stays null until Read loads a section with a nonzero length. Write touches an array only
     * when its length is above zero, so a null array with length 0 is written without error.
     */
    public ClrUInt8Array AddRunData;

    public ClrUInt8Array InstrData;

    public ClrUInt8Array CopyAddrData;

    /**
     * Read sets this on every failure path. A later successful read does not reset it.
     */
    public String ErrorMessage;

    // Skips over one window and reports its target window size.
    public static boolean ReadSize(final PrinoDexAccessor prinoDexAccessor, final ClrUInt64 size) {
        // The values are boxed so the accessor can fill them by reference. Every value is
        // discarded except the target window size.
        final ClrByte windowIndicator = Boxer.BoxU((byte) 0);
        final ClrUInt64 sourceSize = Boxer.BoxU(0L);
        final ClrUInt64 sourcePosition = Boxer.BoxU(0L);
        final ClrUInt64 deltaLength = Boxer.BoxU(0L);
        final ClrUInt64 targetWindowSize = Boxer.BoxU(0L);
        final ClrByte deltaIndicator = Boxer.BoxU((byte) 0);
        // Zeroed first, so a false return and the end-of-input return both leave size at 0.
        size.setValue(0);
        // A failed read of the indicator byte counts as end of input: the method returns true with
        // size 0, the same signal Read gives.
        if (!prinoDexAccessor.Read(windowIndicator)) {
            return true;
        }
        // A new file header, which Read signals as a reset, is skipped, and the window after it sized.
        if ((windowIndicator.getValue() & 0xD6) == 0xD6) {
            prinoDexAccessor.Seek(prinoDexAccessor.GetPosition() - 1, 0);
            // The header is consumed and the method recurses to size the window that follows. A
            // run of consecutive headers recurses once per header, and a header that fails to
            // parse makes the result false.
            return new PrinoDexHeader().Read(prinoDexAccessor) && ReadSize(prinoDexAccessor, size);
        }
        // Source size and position follow when the source or the target flag is set, as in Read.
        if ((windowIndicator.getValue() & 0x03) != 0) {
            if (!prinoDexAccessor.Read(sourceSize)) {
                return false;
            }
            if (!prinoDexAccessor.Read(sourcePosition)) {
                return false;
            }
        }
        if (!prinoDexAccessor.Read(deltaLength)) {
            return false;
        }
        if (!prinoDexAccessor.Read(targetWindowSize)) {
            return false;
        }
        if (!prinoDexAccessor.Read(deltaIndicator)) {
            return false;
        }
        // The three section lengths stand before the section data that the delta length counts.
        final ClrUInt64 sectionLength = Boxer.BoxU(0L);
        // The one box is overwritten on each pass, so the three lengths are consumed only to move
        // past them.
        for (int section = 0; section < 3; section++) {
            if (!prinoDexAccessor.Read(sectionLength)) {
                return false;
            }
        }
        // Moves past the section data by DeltaLength instead of reading it. This is why ReadSize
        // stays cheap even for large windows.
        prinoDexAccessor.Seek(deltaLength.getValue(), 1);
        size.setValue(targetWindowSize.getValue());
        return true;
    }

    /**
     * Fills this window from the accessor. It returns true with size set to the target window size
     * on success; true with size 0 and reset false at end of input; true with reset set when a
     * header comes next; and false with ErrorMessage set on truncation or inconsistent lengths.
     */
    public boolean Read(final PrinoDexAccessor prinoDexAccessor, final ClrUInt64 size, final ClrBoolean reset) {
        final ClrByte windowIndicator = Boxer.BoxU((byte) 0);
        final ClrByte deltaIndicator = Boxer.BoxU((byte) 0);
        size.setValue(0);
        // Both out-parameters are cleared up front so that each return path reports only what it
        // sets.
        reset.setValue(0);
        // When the first byte cannot be read, the method treats this as a clean end of the window
        // stream, not as an error.
        if (!prinoDexAccessor.Read(windowIndicator)) {
            return true;
        }
        // This byte starts a new header: step back over it and signal a reset.
        if ((windowIndicator.getValue() & 0xD6) == 0xD6) {
            prinoDexAccessor.Seek(prinoDexAccessor.GetPosition() - 1, 0);
            reset.setValue(1);
            return true;
        }
        // For example, an indicator of 0x03 sets both UsesSource and UsesTarget, while 0x00 sets
        // neither, and then the source fields are not read.
        if ((windowIndicator.getValue() & 0x01) == 0x01) {
            this.UsesSource = true;
        }
        if ((windowIndicator.getValue() & 0x02) == 0x02) {
            this.UsesTarget = true;
        }
        if (this.UsesSource || this.UsesTarget) {
            // Each Ref wrapper routes the accessor's setValue straight into the matching field of
            // this window.
            if (!prinoDexAccessor.Read(new SourceSizeRef(this))) {
                this.ErrorMessage = "file truncated before source size";
                return false;
            }
            if (!prinoDexAccessor.Read(new SourcePositionRef(this))) {
                this.ErrorMessage = "file truncated before source position";
                return false;
            }
        }
        if (!prinoDexAccessor.Read(new DeltaLengthRef(this))) {
            // The message joins the accessor's own error text with whatever value DeltaLength
            // holds at that point.
            this.ErrorMessage = StringStaticWrapper.Format("could not read delta length: {0} {1}", prinoDexAccessor.ErrorMessage, Boxer.BoxU(this.DeltaLength));
            return false;
        }
        if (!prinoDexAccessor.Read(new TargetWinSizeRef(this))) {
            this.ErrorMessage = "file truncated before target window size";
            return false;
        }
        deltaIndicator.setValue(0);
        if (!prinoDexAccessor.Read(deltaIndicator)) {
            this.ErrorMessage = "file truncated before delta indicator";
            return false;
        }
        // For example, a delta indicator of 0x05 sets HasAddRun and HasCopyAddr and leaves
        // HasInstr false.
        if ((deltaIndicator.getValue() & 0x01) == 0x01) {
            this.HasAddRun = true;
        }
        if ((deltaIndicator.getValue() & 0x02) == 0x02) {
            this.HasInstr = true;
        }
        if ((deltaIndicator.getValue() & 0x04) == 0x04) {
            this.HasCopyAddr = true;
        }
        if (!prinoDexAccessor.Read(new AddRunLengthRef(this))) {
            this.ErrorMessage = "file truncated before add/run length";
            return false;
        }
        if (!prinoDexAccessor.Read(new InstrLengthRef(this))) {
            this.ErrorMessage = "file truncated before instruction length";
            return false;
        }
        if (!prinoDexAccessor.Read(new CopyAddrLengthRef(this))) {
            this.ErrorMessage = "file truncated before copy addr length";
            return false;
        }
        // Each length is compared, as unsigned, against what remains before it is subtracted, so
        // remaining never wraps. Trace: delta length 10, add/run 4 leaves 6, instructions 5 leaves
        // 1, and copy addr 2 exceeds 1, so the read fails.
        long remaining = this.DeltaLength;
        if (UnsignedCompare.cmp(this.AddRunLength, remaining) > 0) {
            this.ErrorMessage = "add/run length exceeds delta length";
            return false;
        }
        remaining -= this.AddRunLength;
        if (UnsignedCompare.cmp(this.InstrLength, remaining) > 0) {
            this.ErrorMessage = "instruction length exceeds delta length";
            return false;
        }
        remaining -= this.InstrLength;
        if (UnsignedCompare.cmp(this.CopyAddrLength, remaining) > 0) {
            this.ErrorMessage = "copy addr length exceeds delta length";
            return false;
        }
        // Sections are read in stream order: add/run, then instructions, then copy addresses. A
        // zero length skips the accessor call and leaves that data field as it was.
        if (UnsignedCompare.cmp(this.AddRunLength, 0) > 0 && !prinoDexAccessor.Read(new AddRunDataRef(this), this.AddRunLength)) {
            this.ErrorMessage = "file truncated before add/run data completed";
            return false;
        }
        if (UnsignedCompare.cmp(this.InstrLength, 0) > 0 && !prinoDexAccessor.Read(new InstrDataRef(this), this.InstrLength)) {
            this.ErrorMessage = "file truncated before instr/sizes section completed";
            return false;
        }
        if (UnsignedCompare.cmp(this.CopyAddrLength, 0) > 0 && !prinoDexAccessor.Read(new CopyAddrDataRef(this), this.CopyAddrLength)) {
            this.ErrorMessage = "file truncated before copy addr section completed";
            return false;
        }
        // The target size is reported only once every section has been read.
        size.setValue(this.TargetWinSize);
        return true;
    }

    /**
     * Writes fields in the same order that Read expects. DeltaLength is written as stored and is
     * not recomputed, so the caller must keep it at or above the sum of the three section lengths
     * for Read to accept the output.
     */
    public boolean Write(final PrinoDexAccessor prinoDexAccessor) {
        int windowIndicator = 0;
        int deltaIndicator = 0;
        if (this.UsesSource) {
            // Flags are summed into the window indicator byte: source adds 1, target adds 2, so both give 3.
            windowIndicator = UnsignedConvert.toUByte(windowIndicator + 1);
        }
        if (this.UsesTarget) {
            windowIndicator = UnsignedConvert.toUByte(windowIndicator + 2);
        }
        // The narrowing cast is lossless, because the sum is at most 3.
        prinoDexAccessor.Write((byte)windowIndicator);
        if (this.UsesSource || this.UsesTarget) {
            // These fields are written under the same condition that Read uses to read them, which
            // keeps the two methods aligned.
            prinoDexAccessor.Write(this.SourceSize);
            prinoDexAccessor.Write(this.SourcePosition);
        }
        prinoDexAccessor.Write(this.DeltaLength);
        prinoDexAccessor.Write(this.TargetWinSize);
        if (this.HasAddRun) {
            deltaIndicator = UnsignedConvert.toUByte(deltaIndicator + 1);
        }
        if (this.HasInstr) {
            deltaIndicator = UnsignedConvert.toUByte(deltaIndicator + 2);
        }
        if (this.HasCopyAddr) {
            deltaIndicator = UnsignedConvert.toUByte(deltaIndicator + 4);
        }
        // For example, add/run plus copy addr gives 1 + 4 = 5, which matches the bits that Read
        // tests.
        prinoDexAccessor.Write((byte)deltaIndicator);
        prinoDexAccessor.Write(this.AddRunLength);
        prinoDexAccessor.Write(this.InstrLength);
        prinoDexAccessor.Write(this.CopyAddrLength);
        // Each array is expected to hold at least its length in bytes. A zero length writes no
        // bytes at all.
        if (UnsignedCompare.cmp(this.AddRunLength, 0) > 0) {
            prinoDexAccessor.Write(this.AddRunData, this.AddRunLength);
        }
        if (UnsignedCompare.cmp(this.InstrLength, 0) > 0) {
            prinoDexAccessor.Write(this.InstrData, this.InstrLength);
        }
        if (UnsignedCompare.cmp(this.CopyAddrLength, 0) > 0) {
            prinoDexAccessor.Write(this.CopyAddrData, this.CopyAddrLength);
        }
        // The accessor's write results are not checked here, so this method returns true whatever
        // those writes produce.
        return true;
    }

    /**
     * Sets every scalar field to its empty state. The data arrays stay null until Read or a caller
     * fills them.
     */
    public PrinoDexWindow() {
        super();
        this.UsesSource = false;
        this.UsesTarget = false;
        this.SourceSize = 0;
        this.SourcePosition = 0;
        this.DeltaLength = 0;
        this.TargetWinSize = 0;
        this.HasAddRun = false;
        this.HasInstr = false;
        this.HasCopyAddr = false;
        this.AddRunLength = 0;
        this.InstrLength = 0;
        this.CopyAddrLength = 0;
        // This placeholder text, not null, marks that no failure has been recorded yet.
        this.ErrorMessage = "no error";
    }

    /**
     * Resolves the class once and caches it in the static thisClass field. The lookup can throw
     * ClassNotFoundException.
     */
    public Type _GetType() throws ClassNotFoundException {
        if (thisClass == null) {
            thisClass = Class.forName("PrinoDex.PrinoDexWindow");
        }
        // Metadata comes back only when the runtime class is exactly PrinoDexWindow. A subclass
        // instance gets null.
        return thisClass == this.getClass() ? PrinoDexWindow.PrinoDexWindowAttrib._INSTANCE : null;
    }

    /**
     * This constructor assigns no fields, so they keep Java defaults: false, 0 and null, and
     * ErrorMessage is null rather than "no error".
     */
    public PrinoDexWindow(final ITypeable typeable) {
        super(typeable);
    }

    /**
     * Describes the window type to the metadata layer: its methods, constructor, fields and type
     * name. One shared instance is built in the static initializer.
     */
    public static class PrinoDexWindowAttrib extends TypeInfo implements Cloneable
    {
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        public static final PrinoDexWindowAttrib _INSTANCE;
        
        public PrinoDexWindowAttrib() {
        }
        
        @Override
        public void createMethodData() {
            // Entry 0 describes the return type and has no name. The entries after it are the
            // parameters, in order.
            ParameterInfo[] array = new ParameterInfo[3];
            array[0] = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
            array[1] = TypeInfo.createParameterInfo("windowAccessor", "PrinoDex.PrinoDexAccessor", 1, 0);
            array[2] = TypeInfo.createParameterInfo("size", "System.UInt64", 2, 32770);
            this.addMethodData("ReadSize", null, 150, 0, null, null, array);
            ParameterInfo[] array2 = new ParameterInfo[4];
            array2[0] = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
            array2[1] = TypeInfo.createParameterInfo("windowAccessor", "PrinoDex.PrinoDexAccessor", 1, 0);
            array2[2] = TypeInfo.createParameterInfo("size", "System.UInt64", 2, 32770);
            array2[3] = TypeInfo.createParameterInfo("reset", "System.Boolean", 3, 32770);
            this.addMethodData("Read", null, 134, 0, null, null, array2);
            ParameterInfo[] array3 = new ParameterInfo[2];
            array3[0] = TypeInfo.createParameterInfo(null, "System.Boolean", 0, 0);
            array3[1] = TypeInfo.createParameterInfo("windowAccessor", "PrinoDex.PrinoDexAccessor", 1, 0);
            this.addMethodData("Write", null, 134, 0, null, null, array3);
        }
        
        @Override
        public void createConstructorData() {
            final ParameterInfo[] parameters = new ParameterInfo[1];
            // Registers the no-argument constructor. The array has one slot that is left null.
            this.addConstructorData(".ctor", 6278, 0, null, null, parameters);
        }
        
        @Override
        public void createPropertyData() {
        }
        
        @Override
        public void createEventData() {
        }
        
        @Override
        public void createFieldData() {
            // One entry per public field, listed in declaration order, each with its type name.
            this.addFieldData("UsesSource", "System.Boolean", 6, null);
            this.addFieldData("UsesTarget", "System.Boolean", 6, null);
            this.addFieldData("SourceSize", "System.UInt64", 6, null);
            this.addFieldData("SourcePosition", "System.UInt64", 6, null);
            this.addFieldData("DeltaLength", "System.UInt64", 6, null);
            this.addFieldData("TargetWinSize", "System.UInt64", 6, null);
            this.addFieldData("HasAddRun", "System.Boolean", 6, null);
            this.addFieldData("HasInstr", "System.Boolean", 6, null);
            this.addFieldData("HasCopyAddr", "System.Boolean", 6, null);
            this.addFieldData("AddRunLength", "System.UInt64", 6, null);
            this.addFieldData("InstrLength", "System.UInt64", 6, null);
            this.addFieldData("CopyAddrLength", "System.UInt64", 6, null);
            this.addFieldData("AddRunData", "System.Byte[]", 6, null);
            this.addFieldData("InstrData", "System.Byte[]", 6, null);
            this.addFieldData("CopyAddrData", "System.Byte[]", 6, null);
            this.addFieldData("ErrorMessage", "System.String", 6, null);
        }
        
        @Override
        public void createTypeData() {
            this.addTypeData("PrinoDex.PrinoDexWindow", "PrinoDex", 1048577, null);
        }
        
        public PrinoDexWindowAttrib(final ITypeable typeable) {
            super(typeable);
        }
        
        public static PrinoDexWindowAttrib createInstance() {
            return new PrinoDexWindowAttrib();
        }
        
        static {
            // Created once when the class loads. This is the object _GetType hands out.
            _INSTANCE = createInstance();
        }
    }
    
    /**
     * Exposes the SourceSize field of one window as a ClrUInt64, so a by-reference accessor read
     * stores directly into that field.
     */
    public static class SourceSizeRef extends ClrUInt64 implements Cloneable
    {
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        private PrinoDexWindow objref;
        
        public long getValue() {
            return this.objref.SourceSize;
        }
        
        /**
         * The write goes through to the owning window, not to this wrapper.
         */
        public void setValue(final long sourceSize) {
            this.objref.SourceSize = sourceSize;
        }
        
        public SourceSizeRef(final PrinoDexWindow objref) {
            this.objref = objref;
        }
    }
    
    public static class SourcePositionRef extends ClrUInt64 implements Cloneable
    {
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        private PrinoDexWindow objref;
        
        public long getValue() {
            return this.objref.SourcePosition;
        }
        
        public void setValue(final long sourcePosition) {
            this.objref.SourcePosition = sourcePosition;
        }
        
        public SourcePositionRef(final PrinoDexWindow objref) {
            this.objref = objref;
        }
    }
    
    /**
     * Same pattern as SourceSizeRef, applied to DeltaLength. Read passes it to fill the field
     * before the section checks use it.
     */
    public static class DeltaLengthRef extends ClrUInt64 implements Cloneable
    {
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        private PrinoDexWindow objref;
        
        public long getValue() {
            return this.objref.DeltaLength;
        }
        
        public void setValue(final long deltaLength) {
            this.objref.DeltaLength = deltaLength;
        }
        
        public DeltaLengthRef(final PrinoDexWindow objref) {
            this.objref = objref;
        }
    }
    
    public static class TargetWinSizeRef extends ClrUInt64 implements Cloneable
    {
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        private PrinoDexWindow objref;
        
        public long getValue() {
            return this.objref.TargetWinSize;
        }
        
        public void setValue(final long targetWinSize) {
            this.objref.TargetWinSize = targetWinSize;
        }
        
        public TargetWinSizeRef(final PrinoDexWindow objref) {
            this.objref = objref;
        }
    }
    
    /**
     * The three section-length wrappers feed the fields that Read checks against DeltaLength.
     */
    public static class AddRunLengthRef extends ClrUInt64 implements Cloneable
    {
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        private PrinoDexWindow objref;
        
        public long getValue() {
            return this.objref.AddRunLength;
        }
        
        public void setValue(final long addRunLength) {
            this.objref.AddRunLength = addRunLength;
        }
        
        public AddRunLengthRef(final PrinoDexWindow objref) {
            this.objref = objref;
        }
    }
    
    public static class InstrLengthRef extends ClrUInt64 implements Cloneable
    {
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        private PrinoDexWindow objref;
        
        public long getValue() {
            return this.objref.InstrLength;
        }
        
        public void setValue(final long instrLength) {
            this.objref.InstrLength = instrLength;
        }
        
        public InstrLengthRef(final PrinoDexWindow objref) {
            this.objref = objref;
        }
    }
    
    public static class CopyAddrLengthRef extends ClrUInt64 implements Cloneable
    {
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        private PrinoDexWindow objref;
        
        public long getValue() {
            return this.objref.CopyAddrLength;
        }
        
        public void setValue(final long copyAddrLength) {
            this.objref.CopyAddrLength = copyAddrLength;
        }
        
        public CopyAddrLengthRef(final PrinoDexWindow objref) {
            this.objref = objref;
        }
    }
    
    /**
     * Exposes the AddRunData field to the accessor's read with a length argument, through an
     * untyped getValue and setValue.
     */
    public static class AddRunDataRef extends ObjectRefWrapper implements Cloneable
    {
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        private PrinoDexWindow objref;
        
        public Object getValue() {
            return this.objref.AddRunData;
        }
        
        public void setValue(final Object o) {
            // Any value other than a ClrUInt8Array or null makes this cast throw
            // ClassCastException.
            this.objref.AddRunData = (ClrUInt8Array)o;
        }
        
        public AddRunDataRef(final PrinoDexWindow objref) {
            this.objref = objref;
        }
        
        /**
         * This constructor leaves objref null, so getValue and setValue on an instance built this
         * way throw NullPointerException.
         */
        public AddRunDataRef(final ITypeable typeable) {
            super(typeable);
        }
    }
    
    /**
     * Same pattern as AddRunDataRef, applied to the instruction section.
     */
    public static class InstrDataRef extends ObjectRefWrapper implements Cloneable
    {
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        private PrinoDexWindow objref;
        
        public Object getValue() {
            return this.objref.InstrData;
        }
        
        public void setValue(final Object o) {
            this.objref.InstrData = (ClrUInt8Array)o;
        }
        
        public InstrDataRef(final PrinoDexWindow objref) {
            this.objref = objref;
        }
        
        public InstrDataRef(final ITypeable typeable) {
            super(typeable);
        }
    }
    
    /**
     * Same pattern as AddRunDataRef, applied to the copy-address section.
     */
    public static class CopyAddrDataRef extends ObjectRefWrapper implements Cloneable
    {
        public static final long serialVersionUID = 13303790L;
        public static final long versionSignature = 1355918497L;
        private PrinoDexWindow objref;
        
        public Object getValue() {
            return this.objref.CopyAddrData;
        }
        
        public void setValue(final Object o) {
            this.objref.CopyAddrData = (ClrUInt8Array)o;
        }
        
        public CopyAddrDataRef(final PrinoDexWindow objref) {
            this.objref = objref;
        }
        
        public CopyAddrDataRef(final ITypeable typeable) {
            super(typeable);
        }
    }
}
