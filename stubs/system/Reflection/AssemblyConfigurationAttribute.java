// Stand-in for the converter's runtime library (system.Reflection), written for PrinoDex; not the original.
package system.Reflection;

import system.Attribute;

public class AssemblyConfigurationAttribute extends Attribute {
    public AssemblyConfigurationAttribute(String configuration) {
        super(configuration);
    }

    public String get_Configuration() {
        return Value;
    }
}
