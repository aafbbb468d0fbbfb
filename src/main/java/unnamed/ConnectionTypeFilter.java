/*
 * A predicate over integer connection types whose behaviour is fixed by mode: 0 rejects every
 * type, 1 accepts all except 3 and 5, and any other mode accepts only 2.
 */
package unnamed;

public final class ConnectionTypeFilter {
    public static final ConnectionTypeFilter NONE = new ConnectionTypeFilter((byte) 0);
    public static final ConnectionTypeFilter EXCLUDE_3_5 = new ConnectionTypeFilter((byte) 1);
    public static final ConnectionTypeFilter ONLY_2 = new ConnectionTypeFilter((byte) 2);

    public final byte mode;

    public ConnectionTypeFilter(byte mode) {
        this.mode = mode;
    }

    public final boolean allows(int connectionType) {
        switch (mode) {
            case 0: return false;
            case 1: return connectionType != 3 && connectionType != 5;
            // Covers mode 2 and any unlisted mode value.
            default: return connectionType == 2;
        }
    }
}
