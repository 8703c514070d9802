// Stand-in for the converter's runtime library (system.Reflection), written for PrinoDex; not the original.
package system.Reflection;

import system.Attribute;

public class AssemblyTrademarkAttribute extends Attribute {
    public AssemblyTrademarkAttribute(String trademark) {
        super(trademark);
    }

    public String get_Trademark() {
        return Value;
    }
}
