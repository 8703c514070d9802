// Stand-in for the converter's runtime library (system), written for PrinoDex; not the original.
package system;

import clr.compiler.ITypeable;

/** Base of the converted classes, as System.Object is in .NET. */
public class Object {
    public Object() {
    }

    public Object(ITypeable debugObject) {
    }
}
