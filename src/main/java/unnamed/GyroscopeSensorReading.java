/*
 * Value record for one gyroscope sample, exposing session index, date and program id through the
 * playback-data interface as offset, timestamp and label. Equality, hashing and text form use only
 * the seven constructor fields, so the mutable sampleCount never affects whether two readings
 * match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GyroscopeSensorReading implements TimedPlaybackData {
    public final long sessionIndex;
    public final long date;
    public final String programId;
    public final float x;
    public final float y;
    public final float z;
    public final float magnitude;
    /**
     * The constructor never sets it, so it starts at 0, and because equals and hashCode ignore it,
     * changing it does not disturb a reading stored in a hash set.
     */
    public int sampleCount;

    public GyroscopeSensorReading(long sessionIndex, long date, String programId, float x, float y, float z, float magnitude) {
        this.sessionIndex = sessionIndex;
        this.date = date;
        this.programId = programId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.magnitude = magnitude;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them, using multiplier 31, and a null
        // programId contributes 0 so hashing never throws.
        int result = ViewsAndCloseables.combineLongHash(Long.hashCode(this.sessionIndex) * 31, 31, this.date);
        int hashCode;
        if (this.programId == null) {
            hashCode = 0;
        } else {
            hashCode = this.programId.hashCode();
        }
        int result2 = (result + hashCode) * 31;
        return ViewsAndCloseables.combineFloatHash(this.z, ViewsAndCloseables.combineFloatHash(this.y, ViewsAndCloseables.combineFloatHash(this.x, result2, 31), 31), 31) + Float.hashCode(this.magnitude);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GyroscopeSensorReading)) {
            return false;
        }
        GyroscopeSensorReading that = (GyroscopeSensorReading) other;
        if (this.sessionIndex != that.sessionIndex) {
            return false;
        }
        if (this.date != that.date) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programId, that.programId)) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which keeps equals consistent with the Float.hashCode-based hash.
        if (Float.compare(this.x, that.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, that.y) != 0) {
            return false;
        }
        if (Float.compare(this.z, that.z) != 0) {
            return false;
        }
        return Float.compare(this.magnitude, that.magnitude) == 0;
    }

    /**
     * Offset and timestamp come from different fields: offset is the session index and timestamp
     * is the date.
     */
    @Override
    public final long getOffset() {
        return this.sessionIndex;
    }

    @Override
    public final String getLabel() {
        return this.programId;
    }

    @Override
    public final long getTimestamp() {
        return this.date;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GyroscopeSensor(sessionIndex=").append(this.sessionIndex).append(", date=");
        sb.append(this.date);
        sb.append(", programId=");
        sb.append(this.programId);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", z=");
        sb.append(this.z);
        sb.append(", magnitude=");
        sb.append(this.magnitude);
        sb.append(")");
        return sb.toString();
    }
}
