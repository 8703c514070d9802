// Stand-in for the converter's runtime library (system), written for PrinoDex; not the original.
package system;

import clr.compiler.ITypeable;

/** A boxed object reference (ref or out of a reference type). */
public class ObjectRefWrapper extends Object {
    private java.lang.Object Value;

    public ObjectRefWrapper() {
    }

    public ObjectRefWrapper(ITypeable debugObject) {
        super(debugObject);
    }

    public java.lang.Object getValue() {
        return Value;
    }

    public void setValue(java.lang.Object value) {
        Value = value;
    }

    public String toString() {
        return String.valueOf(getValue());
    }
}
