package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;

/**
 * Declares the same four getters as the get-status reply args, so both paths expose identical
 * fields.
 */
public interface HasMotorThermalProtectionStatusNotifyListenerArgs {
    /**
     * </p>
     * Get the left motor temperature parameter.
     * </p>
     */
    float getLeftMotorTemperature();
    /**
     * </p>
     * Get the left motor status parameter.
     * </p>
     */
    SensorEnums.ThermalProtectionStatus getLeftMotorStatus();
    /**
     * </p>
     * Get the right motor temperature parameter.
     * </p>
     */
    float getRightMotorTemperature();
    /**
     * </p>
     * Get the right motor status parameter.
     * </p>
     */
    SensorEnums.ThermalProtectionStatus getRightMotorStatus();
}
