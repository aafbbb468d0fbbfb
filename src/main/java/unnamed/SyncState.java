/*
 * Lists the sync states of an object, each flagged at construction as dirty or not; only the two
 * pending states are dirty.
 */
package unnamed;

/**
 * Enum to designate sync state of an object
 *
 */
public enum SyncState {
    SYNCED(false),
    PENDING_UPLOAD(true),
    PENDING_DELETE(true),
    UPLOADING(false);

    private boolean mIsDirtyState;

    SyncState(boolean isDirty) {
        mIsDirtyState = isDirty;
    }

    @Override
    public final String toString() {
        // Each constant returns its own name, the same text name() would give.
        switch(this) {
            case SYNCED:
                return "SYNCED";
            case PENDING_UPLOAD:
                return "PENDING_UPLOAD";
            case PENDING_DELETE:
                return "PENDING_DELETE";
            case UPLOADING:
                return "UPLOADING";
        }
        return "PENDING_UPLOAD";
    }
}
