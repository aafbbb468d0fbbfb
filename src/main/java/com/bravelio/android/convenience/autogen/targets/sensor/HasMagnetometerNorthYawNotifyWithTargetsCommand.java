package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerNorthYawNotifyListener;

/**
 * Event-only interface with no command method. Magnetometer north yaw events are received only
 * through listeners registered here, and nothing in this interface sends anything to the robot.
 */
public interface HasMagnetometerNorthYawNotifyWithTargetsCommand
{
	/**
     * Add an MagnetometerNorthYawNotifyListener object that will be notified by all MagnetometerNorthYawNotify commands.
     *
     * @param listener the MagnetometerNorthYawNotifyListener object
     */
	public void addMagnetometerNorthYawNotifyListener(HasMagnetometerNorthYawNotifyListener listener);

	/**
     * Remove an MagnetometerNorthYawNotifyListener object so that it no longer receives events regarding MagnetometerNorthYawNotify commands.
     *
     * @param listener the MagnetometerNorthYawNotifyListener object to be removed
     */
	public void removeMagnetometerNorthYawNotifyListener(HasMagnetometerNorthYawNotifyListener listener);
}
