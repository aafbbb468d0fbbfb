/*
 * Three restore states, with ENTRIES wrapping values() in an EnumConstantList that is built once,
 * when the class loads.
 */
package unnamed;

public enum RestoreStatus {
    LOCAL_SESSION,
    RESTORE_ATTEMPTED,
    RESTORE_UNAVAILABLE;

    private static final EnumConstants ENTRIES;

    static {
        ENTRIES = new EnumConstantList(values());
    }
}
