/*
 * Indexes positions in a byte window by hash so that earlier positions whose bytes repeat those at
 * a given position can be found quickly. Hash reduces a byte key to a bucket index below Size. Add
 * pushes a position onto the head of that bucket's chain. FindMatch walks the chain, uses
 * CompareForward to measure how far the window bytes agree, and reports the longest run through
 * two output wrappers. Add and FindMatch index Buckets directly, so they expect an index produced
 * by Hash.
 */
package PrinoDex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;
import clr.compiler.UnsignedArithmetics;
import clr.compiler.UnsignedCompare;

import system.ClrUInt64;
import system.ClrUInt8Array;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * stores string signatures and positions in a hash for faster string comparison.
 */
public class PrinoDexHash extends system.Object implements Cloneable, ITypeableImplementable 
{
	/**
	 * The wrapper's value must be a ClrUInt8Array. The table gets one bucket per three window
	 * bytes, rounded down, so a 300-byte window gives 100 empty chains.
	 */
	public PrinoDexHash(ObjectRefWrapper windowBuffer)
	{
		super();
		WindowBuffer = (ClrUInt8Array)(windowBuffer.getValue());
		this.Size = UnsignedArithmetics.div(WindowBuffer.getLength(), 3);
		Buckets = new PrinoDexHashBucket[OverflowConvert.unsigned_to_i4(this.Size)];
	}
	
	/**
	 * Prepends in constant time, so each chain is ordered newest first and FindMatch sees recent
	 * positions before older ones. Duplicates are not checked, and the result is always true.
	 */
	public boolean Add(int hash, long position)
	{
		PrinoDexHashBucket bucket = PrinoDexHash.createBucket();
		bucket.Position = position;
		bucket.Next = Buckets[hash];
		Buckets[hash] = bucket;
		return true;
	}
	
	/**
	 * Results go out through the two wrappers, which are both reset to 0 first, so an empty bucket
	 * leaves bestSize at 0. The return value is always true.
	 */
	public boolean FindMatch(int hash, long position, ClrUInt64 bestPosition, ClrUInt64 bestSize)
	{
		PrinoDexHashBucket bucket = null;
		long neighbour = 0;
		long length = 0;
		int steps = 0;
		long bufferLength = WindowBuffer.getLength();
		bestPosition.setValue(0);
		bestSize.setValue(0);
		bucket = Buckets[hash];
		// Visiting at most MaxMatchCount entries bounds the cost of long chains; with the default
		// of 20, positions beyond the 20 most recent under one hash are never compared.
		while(bucket != null && UnsignedCompare.cmp(steps, MaxMatchCount) < 0)
		{
			neighbour = bucket.Position;
			length = CompareForward(position, neighbour, bufferLength);
			// The comparison is strictly greater, so on equal lengths the position visited first,
			// which is the more recently added one, is kept.
			if(UnsignedCompare.cmp(length, bestSize.getValue()) > 0)
			{
				bestPosition.setValue(neighbour);
				bestSize.setValue(length);
			}
			// Stops as soon as a run of GoodEnoughMatchSize bytes is found instead of looking for
			// a longer one.
			if(UnsignedCompare.cmp(bestSize.getValue(), GoodEnoughMatchSize) >= 0)
				return true;
			bucket = bucket.Next;
			steps++;
		}
		return true;
	}
	
	/**
	 * Counts consecutive agreeing bytes from the two positions, ending at the first difference or
	 * when positionOne reaches bufferLength. For the window "abcabcx" with positions 3 and 0, it
	 * matches a, b and c, then stops at x against a, giving 3.
	 */
	private long CompareForward(long positionOne, long positionTwo, long bufferLength)
	{
		long start = positionOne;
		while(UnsignedCompare.cmp(positionOne, bufferLength) < 0 && WindowBuffer.getValue(OverflowConvert.unsigned_to_i4(positionOne)) == WindowBuffer.getValue(OverflowConvert.unsigned_to_i4(positionTwo)))
		{
		 positionOne = positionOne + 1;
		 positionTwo = positionTwo + 1;
		}
		return positionOne - start;
	}
	
	/**
	 * Folds the key bytes as a base-33 polynomial in int arithmetic and takes the unsigned
	 * remainder by Size to get a bucket index.
	 */
	public int Hash(ObjectRefWrapper key)
	{
		int length = 0;
		int index = 0;
		int hash = 0;
		// This four-byte path gives the same value as the loop below: for bytes 1,2,3,4 both
		// compute 1*35937 + 2*1089 + 3*33 + 4 = 38218, which with Size 100 gives 18.
		if(((ClrUInt8Array)(key.getValue())).getLength() == 4)
		{
			return UnsignedArithmetics.rem(((ClrUInt8Array)(key.getValue())).getValue(0) * 33 * 33 * 33 + ((ClrUInt8Array)(key.getValue())).getValue(1) * 33 * 33 + ((ClrUInt8Array)(key.getValue())).getValue(2) * 33 + ((ClrUInt8Array)(key.getValue())).getValue(3), (int)this.Size);
		}
		index = 0;
		length = ((ClrUInt8Array)(key.getValue())).getLength();
		while(UnsignedCompare.cmp(index, length) < 0)
		{
			// For long keys the int may wrap, and the unsigned remainder then treats it as an
			// unsigned value.
			hash = hash * 33 + ((ClrUInt8Array)(key.getValue())).getValue(index);
			index++;
		}
		return UnsignedArithmetics.rem(hash, (int)this.Size);
	}
	
	
	public PrinoDexHash(ITypeable X) {
		super(X);
	}
	
	/**
	 * Add calls this for each new chain entry.
	 */
	public static PrinoDexHashBucket createBucket() {
		return new PrinoDexHashBucket();
	}
	
	private static Class thisClass;
	
	/**
	 * Looks up the Class once and caches it. The shared description is returned only when the
	 * runtime class is exactly PrinoDexHash; a subclass gets null.
	 */
	public Type _GetType() throws ClassNotFoundException {
		if(thisClass == null)
			thisClass = Class.forName("PrinoDex.PrinoDexHash");
		return (thisClass == this.getClass() ? PrinoDexHashAttrib._INSTANCE : null);
	}
	
	public static class PrinoDexHashAttrib extends TypeInfo 
	implements Cloneable
	{
		public static final long serialVersionUID = 13303790L;
		
		public static final long versionSignature = 1355918497L;
		
		public static final PrinoDexHashAttrib _INSTANCE = createInstance();
		
		public PrinoDexHashAttrib() {
		}
		
		/**
		 * In each block, slot 0 of args holds the return type and the later slots hold the
		 * parameters in declaration order.
		 */
		public void createMethodData() {
			{ {
					ParameterInfo pi = null;
					pi = TypeInfo.createParameterInfo(null, "System.Boolean",0,0);
					ParameterInfo args[] = new ParameterInfo[3];
					args[0] = pi;
					pi = TypeInfo.createParameterInfo("hash", "System.UInt32",1,0);
					args[1] = pi;
					pi = TypeInfo.createParameterInfo("position", "System.UInt64",2,0);
					args[2] = pi;
					addMethodData("Add", null, 134, 0, null, null, args);
				}
			} { {
					ParameterInfo pi = null;
					pi = TypeInfo.createParameterInfo(null, "System.Boolean",0,0);
					ParameterInfo args[] = new ParameterInfo[5];
					args[0] = pi;
					pi = TypeInfo.createParameterInfo("hash", "System.UInt32",1,0);
					args[1] = pi;
					pi = TypeInfo.createParameterInfo("position", "System.UInt64",2,0);
					args[2] = pi;
					pi = TypeInfo.createParameterInfo("bestPosition", "System.UInt64",3,32770);
					args[3] = pi;
					pi = TypeInfo.createParameterInfo("bestSize", "System.UInt64",4,32770);
					args[4] = pi;
					addMethodData("FindMatch", null, 134, 0, null, null, args);
				}
			} { {
					ParameterInfo pi = null;
					pi = TypeInfo.createParameterInfo(null, "System.UInt64",0,0);
					ParameterInfo args[] = new ParameterInfo[4];
					args[0] = pi;
					pi = TypeInfo.createParameterInfo("positionOne", "System.UInt64",1,0);
					args[1] = pi;
					pi = TypeInfo.createParameterInfo("positionTwo", "System.UInt64",2,0);
					args[2] = pi;
					pi = TypeInfo.createParameterInfo("bufferLength", "System.UInt64",3,0);
					args[3] = pi;
					addMethodData("CompareForward", null, 129, 0, null, null, args);
				}
			} { {
					ParameterInfo pi = null;
					pi = TypeInfo.createParameterInfo(null, "System.UInt32",0,0);
					ParameterInfo args[] = new ParameterInfo[2];
					args[0] = pi;
					pi = TypeInfo.createParameterInfo("key", "System.Byte[]",1,32768);
					args[1] = pi;
					addMethodData("Hash", null, 134, 0, null, null, args);
				}
			} 
		}
		
		public void createConstructorData() {
			{
				ParameterInfo pi = null;
				ParameterInfo args[] = new ParameterInfo[2];
				args[0] = pi;
				pi = TypeInfo.createParameterInfo("windowBuffer", "System.Byte[]",1,32768);
				args[1] = pi;
				addConstructorData(".ctor", 6278, 0, null, null, args);
			}
		}
		
		public void createPropertyData() {
		}
		
		public void createEventData() {
		}
		
		/**
		 * Registers the same six fields that are declared at the end of the class.
		 */
		public void createFieldData() {
			addFieldData("ErrorMessage", "System.String", 6, null);
			addFieldData("GoodEnoughMatchSize", "System.UInt64", 6, null);
			addFieldData("MaxMatchCount", "System.UInt32", 6, null);
			addFieldData("WindowBuffer", "System.Byte[]", 1, null);
			addFieldData("Size", "System.UInt64", 1, null);
			addFieldData("Buckets", "PrinoDex.PrinoDexHashBucket[]", 1, null);
		}
		
		public void createTypeData() {
			addTypeData("PrinoDex.PrinoDexHash", "PrinoDex", 1048576, null);
		}
		
		public static PrinoDexHashAttrib createInstance() {
			return new PrinoDexHashAttrib();
		}
		
		public PrinoDexHashAttrib(ITypeable X) {
			super(X);
		}
		
		
	}
	
	public static final long serialVersionUID = 13303790L;
	
	public static final long versionSignature = 1355918497L;
	
	public String ErrorMessage = "no error";
	
	/**
	 * FindMatch stops scanning once its best run reaches this many bytes.
	 */
	public long GoodEnoughMatchSize = 256;
	
	/**
	 * Caps how many chain entries FindMatch compares in one call.
	 */
	public int MaxMatchCount = 20;
	// window to calculate hashes for
	private ClrUInt8Array WindowBuffer;
	// size of the hashes array 
	private long Size;
	// the hashes
	private PrinoDexHashBucket[] Buckets;
}
