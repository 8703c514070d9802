// Stand-in for the converter's runtime library (clr.compiler), written for PrinoDex; not the original.
package clr.compiler;

import system.Type;

public interface ITypeableImplementable {
    Type _GetType() throws ClassNotFoundException;
}
