/*
 * Value holding a model id, class id and snapshot count, used as a SyncCommand. Equality, hashing
 * and text form all cover the same three fields.
 */
package unnamed;

public final class Recording implements SyncCommand {
    public final String classId;
    public final String modelId;
    public final int snapshotCount;

    /**
     * The arguments come in the order count, modelId, classId, which differs from the order of the
     * fields.
     */
    public Recording(int snapshotCount, String modelId, String classId) {
        this.modelId = modelId;
        this.classId = classId;
        this.snapshotCount = snapshotCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Recording)) {
            return false;
        }
        Recording recording = (Recording) o;
        // Both ids must be non-null, because equals and hashCode call methods on them directly.
        return this.modelId.equals(recording.modelId) && this.classId.equals(recording.classId) && this.snapshotCount == recording.snapshotCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.snapshotCount) + CommonHelpers.combineHash(this.modelId.hashCode() * 31, 31, this.classId);
    }

    @Override
    public final String toString() {
        // Joins the fields into text in the order modelId, classId, snapshotCount.
        return SensorGroupSteps.wrap(StringBuilders.join("Recording(modelId=", this.modelId, ", classId=", this.classId, ", snapshotCount="), this.snapshotCount, ")");
    }
}
