// Stand-in for the converter's runtime library (system.Reflection), written for PrinoDex; not the original.
package system.Reflection;

import system.Attribute;

public class AssemblyDescriptionAttribute extends Attribute {
    public AssemblyDescriptionAttribute(String description) {
        super(description);
    }

    public String get_Description() {
        return Value;
    }
}
