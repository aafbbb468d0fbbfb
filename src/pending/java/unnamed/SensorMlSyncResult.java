/*
 * Value pairing a ModelSnapshotState disposition with a list of failures, with value equality and
 * a readable text form.
 */
package unnamed;

import java.util.List;

public final class SensorMlSyncResult {
    public final ModelSnapshotState disposition;
    public final List failures;

    public SensorMlSyncResult(ModelSnapshotState disposition, List failures) {
        // A null disposition throws NullPointerException here; failures is not checked, yet
        // hashCode calls failures.hashCode(), so it is expected to be non-null.
        disposition.getClass();
        this.disposition = disposition;
        this.failures = failures;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } if (!(object instanceof SensorMlSyncResult)) {
            return false;
        } SensorMlSyncResult sensorMlSyncResult = (SensorMlSyncResult) object;
        // Dispositions are compared by reference, while failures use ValueChecks.areEqual.
        if (this.disposition != sensorMlSyncResult.disposition) {
            return false;
        }
        if (!ValueChecks.areEqual(this.failures, sensorMlSyncResult.failures)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the disposition hash plus the failures hash, so equal lists with
        // the same disposition hash alike.
        return this.failures.hashCode() + (this.disposition.hashCode() * 31);
    }

    public final String toString() {
        return "SensorMlSyncResult(disposition=" + this.disposition + ", failures=" + this.failures + ")";
    }

    /**
     * With no failures given, the shared kotlin.collections.EmptyList.INSTANCE list is used.
     */
    public SensorMlSyncResult(ModelSnapshotState modelSnapshotState) {
        this(modelSnapshotState, kotlin.collections.EmptyList.INSTANCE);
    }
}
