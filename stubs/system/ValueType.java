// Stand-in for the converter's runtime library (system), written for PrinoDex; not the original.
package system;

/** Base of converted structs: Java's equals, hashCode and clone answer through the struct's own methods. */
public abstract class ValueType extends Object {
    public abstract boolean __Equals__(java.lang.Object other);

    public abstract int __GetHashCode__();

    public abstract java.lang.Object __Clone__();

    @Override
    public boolean equals(java.lang.Object other) {
        return __Equals__(other);
    }

    @Override
    public int hashCode() {
        return __GetHashCode__();
    }

    @Override
    public java.lang.Object clone() {
        return __Clone__();
    }
}
