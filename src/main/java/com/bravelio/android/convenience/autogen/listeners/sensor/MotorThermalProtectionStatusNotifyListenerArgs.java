package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;

/**
 * Holds the temperature and protection status for each motor. Every field is assigned only in the
 * constructor.
 */
public class MotorThermalProtectionStatusNotifyListenerArgs implements HasMotorThermalProtectionStatusNotifyListenerArgs {
    /**
     * Parameters alternate temperature and status, left motor first. Swapping the two floats or
     * the two enums still compiles without error.
     */
    public MotorThermalProtectionStatusNotifyListenerArgs(float leftMotorTemperature, SensorEnums.ThermalProtectionStatus leftMotorStatusenum, float rightMotorTemperature, SensorEnums.ThermalProtectionStatus rightMotorStatusenum) {
        _leftMotorTemperature = leftMotorTemperature;
        _leftMotorStatus = leftMotorStatusenum;
        _rightMotorTemperature = rightMotorTemperature;
        _rightMotorStatus = rightMotorStatusenum;
    }

    private float _leftMotorTemperature;
    /**
     * </p>
     * Get the left motor temperature parameter.
     * </p>
     */
    public float getLeftMotorTemperature() {
        return _leftMotorTemperature;
    }

    /**
     * Status enums are stored as given, so a null passed in is returned to callers unchanged.
     */
    private SensorEnums.ThermalProtectionStatus _leftMotorStatus;
    /**
     * </p>
     * Get the left motor status parameter.
     * </p>
     */
    public SensorEnums.ThermalProtectionStatus getLeftMotorStatus() {
        return _leftMotorStatus;
    }

    private float _rightMotorTemperature;
    /**
     * </p>
     * Get the right motor temperature parameter.
     * </p>
     */
    public float getRightMotorTemperature() {
        return _rightMotorTemperature;
    }

    private SensorEnums.ThermalProtectionStatus _rightMotorStatus;
    /**
     * </p>
     * Get the right motor status parameter.
     * </p>
     */
    public SensorEnums.ThermalProtectionStatus getRightMotorStatus() {
        return _rightMotorStatus;
    }
}
