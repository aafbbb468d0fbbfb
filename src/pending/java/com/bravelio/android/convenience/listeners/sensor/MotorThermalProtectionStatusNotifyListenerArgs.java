/*
 * Value holder for a motor thermal-protection notification: the constructor takes four values in
 * the order left temperature, left status, right temperature, right status, and each getter
 * returns its field unchanged.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.commands.sensor.SensorEnums;

public class MotorThermalProtectionStatusNotifyListenerArgs implements HasMotorThermalProtectionStatusNotifyListenerArgs {
    // Attributes
    public float _leftMotorTemperature;
    /**
     * The status fields are enum references, so a null passed to the constructor is stored and
     * returned by the getter as null.
     */
    public SensorEnums.ThermalProtectionStatus _leftMotorStatus;
    public float _rightMotorTemperature;
    public SensorEnums.ThermalProtectionStatus _rightMotorStatus;

    // Constructors
    public MotorThermalProtectionStatusNotifyListenerArgs(float leftMotorTemperature, SensorEnums.ThermalProtectionStatus leftMotorStatus, float rightMotorTemperature, SensorEnums.ThermalProtectionStatus rightMotorStatus) {

        // Nothing is checked here: temperatures and statuses are stored exactly as passed, and
        // because the fields are public, reassigning them afterwards changes what the getters
        // report.
        _leftMotorTemperature = leftMotorTemperature;
        _leftMotorStatus = leftMotorStatus;
        _rightMotorTemperature = rightMotorTemperature;
        _rightMotorStatus = rightMotorStatus;
    }

    @Override
    public SensorEnums.ThermalProtectionStatus getLeftMotorStatus() {
        return _leftMotorStatus;
    }

    @Override
    public float getLeftMotorTemperature() {
        return _leftMotorTemperature;
    }

    @Override
    public SensorEnums.ThermalProtectionStatus getRightMotorStatus() {
        return _rightMotorStatus;
    }

    @Override
    public float getRightMotorTemperature() {
        return _rightMotorTemperature;
    }
}
