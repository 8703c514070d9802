// Stand-in for the converter's runtime library (system.Reflection), written for PrinoDex; not the original.
package system.Reflection;

import system.Attribute;

public class AssemblyCopyrightAttribute extends Attribute {
    public AssemblyCopyrightAttribute(String copyright) {
        super(copyright);
    }

    public String get_Copyright() {
        return Value;
    }
}
