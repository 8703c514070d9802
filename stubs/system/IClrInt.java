// Stand-in for the converter's runtime library (system), written for PrinoDex; not the original.
package system;

/** A box of a value of up to 32 bits. */
public interface IClrInt {
    int getValue();

    void setValue(int value);
}
