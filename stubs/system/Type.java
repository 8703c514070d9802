// Stand-in for the converter's runtime library (system), written for PrinoDex; not the original.
package system;

import clr.compiler.ITypeable;

/** A type: either a Java class, or a description that a TypeInfo builds. */
public class Type extends Object {
    protected String FullName;
    protected String Namespace;
    private Class<?> Handle;

    public Type() {
    }

    public Type(ITypeable debugObject) {
        super(debugObject);
    }

    public static Type GetTypeFromHandle(Class<?> handle) {
        Type type = new Type();
        type.Handle = handle;
        type.FullName = handle.getName();
        type.Namespace = handle.getPackageName();
        return type;
    }

    public static Type GetTypeFromHandle(Type type) {
        return type;
    }

    public boolean IsAssignableFrom(Type other) {
        return Handle != null && other.Handle != null && Handle.isAssignableFrom(other.Handle);
    }

    public String get_FullName() {
        return FullName;
    }

    public String get_Namespace() {
        return Namespace;
    }
}
