/*
 * Pairs a session with a model snapshot as a value that is equal when both the sessions and the
 * results are equal, and hashed from the session's id and the result. Construction throws
 * NullPointerException on a null session.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SensorMlSyncCompletion {
    public final SensorMlSession session;
    public final ModelSnapshot result;

    public SensorMlSyncCompletion(SensorMlSession session, ModelSnapshot result) {
        session.getClass();
        this.session = session;
        this.result = result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensorMlSyncCompletion)) {
            return false;
        }
        SensorMlSyncCompletion sensorMlSyncCompletion = (SensorMlSyncCompletion) obj;
        return Intrinsics.areEqual(this.session, sensorMlSyncCompletion.session) && this.result.equals(sensorMlSyncCompletion.result);
    }

    public final int hashCode() {
        // Computes 31 times the hash of session.id, plus the result's hash.
        return this.result.hashCode() + (Long.hashCode(this.session.id) * 31);
    }

    public final String toString() {
        return "SensorMlSyncCompletion(session=" + this.session + ", result=" + this.result + ")";
    }
}
