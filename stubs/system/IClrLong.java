// Stand-in for the converter's runtime library (system), written for PrinoDex; not the original.
package system;

/** A box of a 64-bit value. */
public interface IClrLong {
    long getValue();

    void setValue(long value);
}
