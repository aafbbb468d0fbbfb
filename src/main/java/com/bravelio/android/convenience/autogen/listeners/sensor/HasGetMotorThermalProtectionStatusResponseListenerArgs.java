package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;

/**
 * Each motor reports a float temperature and a SensorEnums.ThermalProtectionStatus. The notify
 * args type declares the same four getters.
 */
public interface HasGetMotorThermalProtectionStatusResponseListenerArgs {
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
