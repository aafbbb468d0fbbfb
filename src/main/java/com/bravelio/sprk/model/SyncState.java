/*
 * Sync state of an item, written out as text by toString and read back by fromString.
 * PENDING_UPLOAD and PENDING_DELETE report isDirtyState true; SYNCED and UPLOADING report false.
 */
package com.bravelio.sprk.model;

public enum SyncState {
    SYNCED(false),
    PENDING_UPLOAD(true),
    PENDING_DELETE(true),
    UPLOADING(false);

    private boolean mIsDirtyState;

    SyncState(boolean isDirtyState) {
        mIsDirtyState = isDirtyState;
    }

    /**
     * Any text other than the three names listed, including a misspelling, maps to PENDING_UPLOAD.
     */
    public static SyncState fromString(String state) {
        switch (state) {
            case "SYNCED":
                return SYNCED;

            case "PENDING_DELETE":
                return PENDING_DELETE;

            case "UPLOADING":
                return UPLOADING;

            default:
                return PENDING_UPLOAD;
        }
    }

    public boolean isDirtyState() {
        return mIsDirtyState;
    }

    @Override
    public String toString() {
        // Returns exactly the names fromString accepts, so every value round-trips.
        switch (this) {
            case SYNCED:
                return "SYNCED";

            case PENDING_DELETE:
                return "PENDING_DELETE";

            case UPLOADING:
                return "UPLOADING";

            default:
                return "PENDING_UPLOAD";
        }
    }
}
