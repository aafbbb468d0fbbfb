package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorTemperatureResponseListener;

/**
 * Requests the temperature of one motor, chosen by a SensorEnums.MotorIndexes constant, so only
 * listed motors can be asked for. Reading several motors takes one call each, and every reading
 * reaches all listeners registered here.
 */
public interface HasGetMotorTemperatureWithTargetsCommand
{
	/**
     * Add a GetMotorTemperatureResponseListener object that will be notified by all GetMotorTemperature commands.
     *
     * @param listener the GetMotorTemperatureResponseListener object
     */
	public void addGetMotorTemperatureResponseListener(HasGetMotorTemperatureResponseListener listener);

	/**
     * Remove a GetMotorTemperatureResponseListener object so that it no longer receives events regarding GetMotorTemperature commands.
     *
     * @param listener the GetMotorTemperatureResponseListener object to be removed
     */
	public void removeGetMotorTemperatureResponseListener(HasGetMotorTemperatureResponseListener listener);

	/**
     * Get the temperature of one of the robot's motors.
     *
     * @param motor The motor to read the temperature of
     * @param targetId The target ID of the robot
     */
	public void getMotorTemperature(SensorEnums.MotorIndexes motor, byte targetId);
}
