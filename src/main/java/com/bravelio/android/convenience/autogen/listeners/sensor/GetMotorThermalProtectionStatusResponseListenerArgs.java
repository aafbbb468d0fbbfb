/*
 * Pairs a float temperature with a SensorEnums.ThermalProtectionStatus for each of the left and
 * right motors, as received in a thermal-protection-status reply; the constructor stores all four
 * values and the getters return them as given.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;

public class GetMotorThermalProtectionStatusResponseListenerArgs implements HasGetMotorThermalProtectionStatusResponseListenerArgs {
    private float _leftMotorTemperature;
    private SensorEnums.ThermalProtectionStatus _leftMotorStatus;
    private float _rightMotorTemperature;
    private SensorEnums.ThermalProtectionStatus _rightMotorStatus;

    /**
     * Arguments alternate temperature then status, left motor before right; the enum references
     * are stored as passed, with no null check, so a null status reaches the getter unchanged.
     */
    public GetMotorThermalProtectionStatusResponseListenerArgs(float leftMotorTemperature,
                                                               SensorEnums.ThermalProtectionStatus leftMotorStatus,
                                                               float rightMotorTemperature,
                                                               SensorEnums.ThermalProtectionStatus rightMotorStatus) {
        this._leftMotorTemperature = leftMotorTemperature;
        this._leftMotorStatus = leftMotorStatus;
        this._rightMotorTemperature = rightMotorTemperature;
        this._rightMotorStatus = rightMotorStatus;
    }

    @Override
    public SensorEnums.ThermalProtectionStatus getLeftMotorStatus() {
        return this._leftMotorStatus;
    }

    @Override
    public float getLeftMotorTemperature() {
        return this._leftMotorTemperature;
    }

    @Override
    public SensorEnums.ThermalProtectionStatus getRightMotorStatus() {
        return this._rightMotorStatus;
    }

    @Override
    public float getRightMotorTemperature() {
        return this._rightMotorTemperature;
    }
}
