/*
 * Pairs each motor side, left and right, with a float temperature and a
 * SensorEnums.ThermalProtectionStatus, so each side is read through its own getters.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.commands.sensor.SensorEnums;

public interface HasMotorThermalProtectionStatusNotifyListenerArgs {
    // Capabilities
    float getLeftMotorTemperature();

    SensorEnums.ThermalProtectionStatus getLeftMotorStatus();

    float getRightMotorTemperature();

    SensorEnums.ThermalProtectionStatus getRightMotorStatus();

}
