/*
 * Two modes, NETWORK or OFFLINE; $ENTRIES wraps the values() array.
 */
package unnamed;

public enum ConnectionMode {
    NETWORK,
    OFFLINE;

    private static final hh1 $ENTRIES = new ih1(values());

    ConnectionMode() {
    }
}
