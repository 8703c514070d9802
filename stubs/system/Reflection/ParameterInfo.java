// Stand-in for the converter's runtime library (system.Reflection), written for PrinoDex; not the original.
package system.Reflection;

/** A parameter (or, at position 0, the return value) of a described method. */
public class ParameterInfo extends system.Object {
}
