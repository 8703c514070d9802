// Stand-in for the converter's runtime library (system), written for PrinoDex; not the original.
package system;

/** A boxed bool (ref or out bool): 0 is false, anything else true. */
public class ClrBoolean extends ClrUInt32 {
}
