/*
 * Pairs a float temperature with a SensorEnums.ThermalProtectionStatus for each of the left and
 * right motors, set once in the constructor and returned unchanged by the interface getters.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.commands.sensor.SensorEnums;

public class GetMotorThermalProtectionStatusResponseListenerArgs implements
		HasGetMotorThermalProtectionStatusResponseListenerArgs {

	public float _leftMotorTemperature;
	/**
	 * The status fields are object references, so they hold whatever was passed, including null,
	 * and getLeftMotorStatus or getRightMotorStatus return that same reference.
	 */
	public SensorEnums.ThermalProtectionStatus _leftMotorStatus;
	public float _rightMotorTemperature;
	public SensorEnums.ThermalProtectionStatus _rightMotorStatus;

	/**
	 * Arguments alternate temperature then status, left motor before right.
	 */
	public GetMotorThermalProtectionStatusResponseListenerArgs(
			float _leftMotorTemperature,
			SensorEnums.ThermalProtectionStatus _leftMotorStatus,
			float _rightMotorTemperature,
			SensorEnums.ThermalProtectionStatus _rightMotorStatus) {
		super();
		this._leftMotorTemperature = _leftMotorTemperature;
		this._leftMotorStatus = _leftMotorStatus;
		this._rightMotorTemperature = _rightMotorTemperature;
		this._rightMotorStatus = _rightMotorStatus;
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
