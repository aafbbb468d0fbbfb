/*
 * Immutable value that pairs a JSON string with an update timestamp and holds a LazyValue built
 * around this instance through a TaskDispatcher. Equality and hashing use only json and updatedAt,
 * so the lazy member never changes how two states compare.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SensorMlModelState {
    public final LazyValue lazyValue;
    public final String json;
    public final long updatedAt;

    public SensorMlModelState(long updatedAt, String json) {
        // getClass() throws NullPointerException for a null json before any field is assigned.
        json.getClass();
        this.json = json;
        this.updatedAt = updatedAt;
        TaskDispatcher taskDispatcher = new TaskDispatcher(this, (byte) 25);
        this.lazyValue = new LazyValue(taskDispatcher);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SensorMlModelState)) {
            return false;
        }
        SensorMlModelState sensorMlModelState = (SensorMlModelState) other;
        if (!Intrinsics.areEqual(this.json, sensorMlModelState.json)) {
            return false;
        }
        return this.updatedAt == sensorMlModelState.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Example: a json hash of 2 and updatedAt 5 give 2 * 31 + Long.hashCode(5) = 62 + 5 = 67.
        int result = this.json.hashCode() * 31;
        long updated = this.updatedAt;
        return Long.hashCode(updated) + result;
    }

    @Override
    public final String toString() {
        return "SensorMlModelState(json=" + this.json + ", updatedAt=" + this.updatedAt + ")";
    }
}
