package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorThermalProtectionStatusResponseListener;

/**
 * Requests the thermal protection status of the motors once. The value arrives only through
 * listeners registered here. Continuous reporting is switched on instead with
 * enableMotorThermalProtectionStatusNotify, which is declared in another interface.
 */
public interface HasGetMotorThermalProtectionStatusWithTargetsCommand
{
	/**
     * Add a GetMotorThermalProtectionStatusResponseListener object that will be notified by all GetMotorThermalProtectionStatus commands.
     *
     * @param listener the GetMotorThermalProtectionStatusResponseListener object
     */
	public void addGetMotorThermalProtectionStatusResponseListener(HasGetMotorThermalProtectionStatusResponseListener listener);

	/**
     * Remove a GetMotorThermalProtectionStatusResponseListener object so that it no longer receives events regarding GetMotorThermalProtectionStatus commands.
     *
     * @param listener the GetMotorThermalProtectionStatusResponseListener object to be removed
     */
	public void removeGetMotorThermalProtectionStatusResponseListener(HasGetMotorThermalProtectionStatusResponseListener listener);

	/**
     * Get the thermal protection status of the robot's motors.
     *
     * @param targetId The target ID of the robot
     */
	public void getMotorThermalProtectionStatus(byte targetId);
}
