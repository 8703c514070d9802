// Stand-in for the converter's runtime library (clr.compiler), written for PrinoDex; not the original.
package clr.compiler;

import java.util.ArrayList;
import java.util.List;

import system.Reflection.ParameterInfo;
import system.Type;

/**
 * Type description built by the converter's *Attrib classes: the create*Data hooks run once when
 * the description is built and record the names of the members they add.
 */
public abstract class TypeInfo extends Type {
    private final List<String> MethodNames = new ArrayList<>();
    private final List<String> ConstructorNames = new ArrayList<>();
    private final List<String> FieldNames = new ArrayList<>();

    public TypeInfo() {
        createTypeData();
        createMethodData();
        createConstructorData();
        createPropertyData();
        createEventData();
        createFieldData();
    }

    public TypeInfo(ITypeable debugObject) {
        super(debugObject);
    }

    public abstract void createMethodData();

    public abstract void createConstructorData();

    public abstract void createPropertyData();

    public abstract void createEventData();

    public abstract void createFieldData();

    public abstract void createTypeData();

    public static ParameterInfo createParameterInfo(String name, String typeName, int position, int attributes) {
        return new ParameterInfo();
    }

    public void addTypeData(String fullName, String namespace, int attributes, Object baseType) {
        FullName = fullName;
        Namespace = namespace;
    }

    public void addMethodData(String name, Object returnType, int attributes, int callingConvention, Object genericArguments, Object body, ParameterInfo[] parameters) {
        MethodNames.add(name);
    }

    public void addConstructorData(String name, int attributes, int callingConvention, Object genericArguments, Object body, ParameterInfo[] parameters) {
        ConstructorNames.add(name);
    }

    public void addFieldData(String name, String typeName, int attributes, Object value) {
        FieldNames.add(name);
    }

    public List<String> get_MethodNames() {
        return MethodNames;
    }

    public List<String> get_ConstructorNames() {
        return ConstructorNames;
    }

    public List<String> get_FieldNames() {
        return FieldNames;
    }
}
