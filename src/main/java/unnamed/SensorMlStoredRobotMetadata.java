/*
 * Value object pairing a robot's numeric id with its type string, with equality, hashing and text
 * output over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SensorMlStoredRobotMetadata {
    public final int robotId;
    public final String robotType;

    public SensorMlStoredRobotMetadata(int id, String type) {
        this.robotId = id;
        this.robotType = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SensorMlStoredRobotMetadata)) return false;

        SensorMlStoredRobotMetadata otherMetadata = (SensorMlStoredRobotMetadata) other;
        if (this.robotId != otherMetadata.robotId) return false;
        // Intrinsics.areEqual is null-safe, so two instances with null types compare equal.
        if (!Intrinsics.areEqual(this.robotType, otherMetadata.robotType)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.robotId) * 31;
        String robotTypeHash = this.robotType;
        // Computes 31 * id plus the type's hash, with a null type adding 0; e.g. id 2 with a null
        // type hashes to 62.
        return hash + (robotTypeHash == null ? 0 : robotTypeHash.hashCode());
    }

    @Override
    public final String toString() {
        return "SensorMlStoredRobotMetadata(id=" + this.robotId + ", type=" + this.robotType + ")";
    }
}
