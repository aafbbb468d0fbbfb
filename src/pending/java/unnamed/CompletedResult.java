/*
 * SyncState value for a finished operation, identified only by modelId, which alone drives
 * equality, hashing and the text form.
 */
package unnamed;

public final class CompletedResult implements SyncState {
    public final String modelId;

    public CompletedResult(String str) {
        // Rejects null with NullPointerException, so hashCode can call modelId.hashCode() without
        // a null check.
        str.getClass();
        this.modelId = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedResult)) {
            return false;
        }
        if (!ValueChecks.areEqual(this.modelId, ((CompletedResult) other).modelId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.modelId.hashCode();
    }

    public final String toString() {
        return SensorGroupSteps.format("Completed(modelId=", this.modelId, ")");
    }

}
