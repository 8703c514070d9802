// Stand-in for the converter's runtime library (system.Reflection), written for PrinoDex; not the original.
package system.Reflection;

import system.Attribute;

public class AssemblyProductAttribute extends Attribute {
    public AssemblyProductAttribute(String product) {
        super(product);
    }

    public String get_Product() {
        return Value;
    }
}
