package PrinoDex;

/**
 * The library's main class (PrinoDex in the original, renamed because it shares its package's
 * name).
 */
public class PrinoDex_2 extends system.Object {
    /**
     * Shared by all callers: Compute keeps its running state only in the crc passed in.
     */
    private static final PrinoDexCRC CRCEngine = new PrinoDexCRC();
    /** The engine that keeps a target's running CRC-32. */
    public static PrinoDexCRC get_CRCEngine() {
        return CRCEngine;
    }
}
