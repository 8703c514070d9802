// Stand-in for the converter's runtime library (system), written for PrinoDex; not the original.
package system;

/** Common base of the attribute classes; Value is the text that each one was made with. */
public abstract class Attribute extends Object {
    protected final String Value;

    protected Attribute(String value) {
        Value = value;
    }
}
