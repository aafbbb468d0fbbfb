/*
 * Value object holding each motor's thermal protection status and temperature, with equals,
 * hashCode and toString over all four fields.
 */
package unnamed;

import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;

public final class ThermalProtectionResponse {
    public final SensorEnums.ThermalProtectionStatus leftMotorStatus;
    public final float leftMotorTemperature;
    public final SensorEnums.ThermalProtectionStatus rightMotorStatus;
    public final float rightMotorTemperature;

    /**
     * Argument order is temperature then status for each motor, left before right, unlike the
     * field order.
     */
    public ThermalProtectionResponse(float leftMotorTemperature, SensorEnums.ThermalProtectionStatus leftMotorStatus,
            float rightMotorTemperature, SensorEnums.ThermalProtectionStatus rightMotorStatus) {
        this.leftMotorStatus = leftMotorStatus;
        this.leftMotorTemperature = leftMotorTemperature;
        this.rightMotorStatus = rightMotorStatus;
        this.rightMotorTemperature = rightMotorTemperature;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ThermalProtectionResponse) {
                ThermalProtectionResponse other = (ThermalProtectionResponse) o;
                // Statuses are compared by identity, which is enough for enum constants.
                // Temperatures use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
                if (leftMotorStatus == other.leftMotorStatus
                        && Float.compare(leftMotorTemperature, other.leftMotorTemperature) == 0
                        && rightMotorStatus == other.rightMotorStatus
                        && Float.compare(rightMotorTemperature, other.rightMotorTemperature) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both statuses are dereferenced, so hashCode throws NullPointerException on a null status
        // even though equals accepts nulls. Fields are folded in left-then-right order.
        int hash = leftMotorStatus.hashCode() * 31;
        int withLeftTemperature = CodegenUtils.floatHash(leftMotorTemperature, hash, 31);
        int withRightStatus = (rightMotorStatus.hashCode() + withLeftTemperature) * 31;
        // Float.hashCode works from the float's bits, which agrees with the Float.compare equality
        // used in equals.
        return Float.hashCode(rightMotorTemperature) + withRightStatus;
    }

    @Override
    public final String toString() {
        return "ThermalProtectionResponse(leftMotorStatus=" + leftMotorStatus + ", leftMotorTemperature="
                + leftMotorTemperature + ", rightMotorStatus=" + rightMotorStatus + ", rightMotorTemperature="
                + rightMotorTemperature + ")";
    }
}
