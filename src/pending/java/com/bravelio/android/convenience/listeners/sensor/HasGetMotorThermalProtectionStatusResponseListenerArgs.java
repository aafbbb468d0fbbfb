/*
 * Getter-only view giving, for each of the left and right motors, a float temperature and a
 * SensorEnums.ThermalProtectionStatus value.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.commands.sensor.SensorEnums;

public interface HasGetMotorThermalProtectionStatusResponseListenerArgs {
	SensorEnums.ThermalProtectionStatus getLeftMotorStatus();

	float getLeftMotorTemperature();

	SensorEnums.ThermalProtectionStatus getRightMotorStatus();

	float getRightMotorTemperature();
}
