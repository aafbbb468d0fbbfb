/*
 * Immutable value holder for one recording: an id, the sensor sequence kept as a JSON string, and
 * a creation time stored as a long. It provides field-by-field equality, a matching hash and a
 * readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SensorMlRecording {

    public final long createdAt;

    public final String id;

    public final String sensorSequenceJson;

    public SensorMlRecording(long createdAt, String id, String sensorSequenceJson) {
        this.id = id;
        this.sensorSequenceJson = sensorSequenceJson;
        this.createdAt = createdAt;
    }

    /**
     * Equal only when id, JSON text and createdAt all match. The id and JSON comparisons accept
     * null on either side.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SensorMlRecording)) {
            return false;
        }
        SensorMlRecording sensorMlRecording = (SensorMlRecording) other;
        String id = this.id;
        String otherId = sensorMlRecording.id;
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        String json = this.sensorSequenceJson;
        String otherJson = sensorMlRecording.sensorSequenceJson;
        return Intrinsics.areEqual(json, otherJson) && this.createdAt == sensorMlRecording.createdAt;
    }

    /**
     * Mixes the id's hash, then the JSON, then adds createdAt's hash. id must be non-null here,
     * because its hashCode is called directly.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.createdAt) + CommonHelpers.combineHash(this.id.hashCode() * 31, 31, this.sensorSequenceJson);
    }

    @Override
    public final String toString() {
        return ViewsAndCloseables.concatFive("SensorMlRecording(id=", this.id, ", sensorSequenceJson=", this.sensorSequenceJson, ", createdAt=").append(this.createdAt).append(")").toString();
    }
}
