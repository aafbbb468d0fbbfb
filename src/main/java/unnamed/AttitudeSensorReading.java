/*
 * Holds one immutable roll, pitch and yaw sample tagged with a session index, a date and a program
 * id. Through TimedPlaybackData it exposes those tags as offset, timestamp and label. Equality and
 * hashing cover all six values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AttitudeSensorReading implements TimedPlaybackData {
    public final long sessionIndex;
    public final long date;
    public final String programId;
    public final float roll;
    public final float pitch;
    public final float yaw;
    public int cachedHash;

    public AttitudeSensorReading(long sessionIndex, long date, String programId, float roll, float pitch, float yaw) {
        this.sessionIndex = sessionIndex;
        this.date = date;
        this.programId = programId;
        this.roll = roll;
        this.pitch = pitch;
        this.yaw = yaw;
    }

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
    public final boolean equals(Object candidate) {
        if (this == candidate) {
            return true;
        }
        if (!(candidate instanceof AttitudeSensorReading)) {
            return false;
        }
        AttitudeSensorReading other = (AttitudeSensorReading) candidate;
        // Float.compare differs from == here: NaN matches NaN, and 0.0f does not match -0.0f.
        // Intrinsics.areEqual lets a null programId match another null.
        if (this.sessionIndex != other.sessionIndex || this.date != other.date || !Intrinsics.areEqual(this.programId, other.programId) || Float.compare(this.roll, other.roll) != 0 || Float.compare(this.pitch, other.pitch) != 0 || Float.compare(this.yaw, other.yaw) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same six fields that equals checks, in declaration order and with multiplier
        // 31, so equal readings hash alike. A null programId adds 0.
        int hash = ViewsAndCloseables.combineLongHash(Long.hashCode(this.sessionIndex) * 31, 31, this.date);
        String programId = this.programId;
        return Float.hashCode(this.yaw) + ViewsAndCloseables.combineFloatHash(this.pitch, ViewsAndCloseables.combineFloatHash(this.roll, (hash + (programId == null ? 0 : programId.hashCode())) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AttitudeSensor(sessionIndex=").append(this.sessionIndex).append(", date=");
        builder.append(this.date);
        builder.append(", programId=");
        builder.append(this.programId);
        builder.append(", roll=");
        builder.append(this.roll);
        builder.append(", pitch=");
        builder.append(this.pitch);
        builder.append(", yaw=");
        builder.append(this.yaw);
        builder.append(')');
        return builder.toString();
    }
}
