// Stand-in for the converter's runtime library (system), written for PrinoDex; not the original.
package system;

/** An array of unsigned values. */
public abstract class ClrUArray extends Object {
    public abstract int getLength();
}
