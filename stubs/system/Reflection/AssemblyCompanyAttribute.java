// Stand-in for the converter's runtime library (system.Reflection), written for PrinoDex; not the original.
package system.Reflection;

import system.Attribute;

public class AssemblyCompanyAttribute extends Attribute {
    public AssemblyCompanyAttribute(String company) {
        super(company);
    }

    public String get_Company() {
        return Value;
    }
}
