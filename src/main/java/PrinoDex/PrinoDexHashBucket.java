/*
 * Entry in the chains kept by PrinoDexHash. Each entry records one window position and links to
 * the entry added before it under the same hash, so following Next from a bucket head visits
 * positions newest first, and a null Next ends the chain.
 */
package PrinoDex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Type;

/**
 * helper type for PrinoDexHash.
 * singly linked list of bucket entries; the head entry for each
 * hash is stored at that index in PrinoDexHash.Buckets
 */
public class PrinoDexHashBucket extends system.Object implements Cloneable, ITypeableImplementable 
{
	
	/**
	 * Leaves Position at 0 and Next at null; PrinoDexHash.createBucket builds every entry through
	 * this constructor.
	 */
	public PrinoDexHashBucket() {
		super();
	}
	
	
	public PrinoDexHashBucket(ITypeable X) {
		super(X);
	}
	
	private static Class thisClass;
	
	/**
	 * Caches the Class on the first call and returns the shared description only for an exact
	 * PrinoDexHashBucket instance.
	 */
	public Type _GetType() throws ClassNotFoundException {
		if(thisClass == null)
			thisClass = Class.forName("PrinoDex.PrinoDexHashBucket");
		return (thisClass == this.getClass() ? PrinoDexHashBucketAttrib._INSTANCE : null);
	}
	
	public static class PrinoDexHashBucketAttrib extends TypeInfo 
	implements Cloneable
	{
		public static final long serialVersionUID = 13303790L;
		
		public static final long versionSignature = 1355918497L;
		
		public static final PrinoDexHashBucketAttrib _INSTANCE = createInstance();
		
		public PrinoDexHashBucketAttrib() {
		}
		
		public void createMethodData() {
		}
		
		public void createConstructorData() {
			{
				ParameterInfo pi = null;
				// Only slot 0 exists and it stays empty, because this constructor takes no
				// parameters.
				ParameterInfo args[] = new ParameterInfo[1];
				addConstructorData(".ctor", 6278, 0, null, null, args);
			}
		}
		
		public void createPropertyData() {
		}
		
		public void createEventData() {
		}
		
		public void createFieldData() {
			addFieldData("Position", "System.UInt64", 6, null);
			addFieldData("Next", "PrinoDex.PrinoDexHashBucket", 6, null);
		}
		
		public void createTypeData() {
			addTypeData("PrinoDex.PrinoDexHashBucket", "PrinoDex", 1048576, null);
		}
		
		public static PrinoDexHashBucketAttrib createInstance() {
			return new PrinoDexHashBucketAttrib();
		}
		
		public PrinoDexHashBucketAttrib(ITypeable X) {
			super(X);
		}
		
		
	}
	
	public static final long serialVersionUID = 13303790L;
	
	public static final long versionSignature = 1355918497L;
	
	/**
	 * Offset into the window buffer that FindMatch compares from.
	 */
	public long Position;
	public PrinoDexHashBucket Next;
}
