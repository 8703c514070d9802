// Stand-in for the converter's runtime library (system.Reflection), written for PrinoDex; not the original.
package system.Reflection;

import system.Attribute;

public class AssemblyTitleAttribute extends Attribute {
    public AssemblyTitleAttribute(String title) {
        super(title);
    }

    public String get_Title() {
        return Value;
    }
}
