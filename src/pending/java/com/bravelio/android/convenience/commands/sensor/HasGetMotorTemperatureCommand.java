package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGetMotorTemperatureResponseListener;

/**
 * Reads one motor per call; query each index to get both motors.
 */
public interface HasGetMotorTemperatureCommand
{
    /**
     * Get the current temperature setting
     * @param index
     *                  An enum MotorIndex - Represents the motor index - Left or Right
     */
    void getMotorTemperature(SensorEnums.MotorIndexes index);

    /**
     * Each reply corresponds to one getMotorTemperature call.
     */
    void addGetMotorTemperatureResponseListener(HasGetMotorTemperatureResponseListener listener);

    void removeGetMotorTemperatureResponseListener(HasGetMotorTemperatureResponseListener listener);
}
