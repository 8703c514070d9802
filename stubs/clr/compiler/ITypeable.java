// Stand-in for the converter's runtime library (clr.compiler), written for PrinoDex; not the original.
package clr.compiler;

public interface ITypeable {
}
