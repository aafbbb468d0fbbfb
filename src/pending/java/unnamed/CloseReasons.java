/*
 * Holds two shared CloseReason constants, each built from its own name and the byte 1.
 */
package unnamed;

public abstract class CloseReasons {
    public static final CloseReason REMOVED_TASK = new CloseReason("REMOVED_TASK", (byte) 1);
    public static final CloseReason CLOSED_EMPTY = new CloseReason("CLOSED_EMPTY", (byte) 1);
}
