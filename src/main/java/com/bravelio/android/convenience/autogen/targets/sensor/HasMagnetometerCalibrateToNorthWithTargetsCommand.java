package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerCalibrateToNorthResponseListener;

/**
 * Starts magnetometer calibration to north on one target. The call returns void, so the result
 * arrives only at listeners added here. Each call's response is delivered to every registered
 * listener.
 */
public interface HasMagnetometerCalibrateToNorthWithTargetsCommand
{
	/**
     * Add a MagnetometerCalibrateToNorthResponseListener object that will be notified by all MagnetometerCalibrateToNorth commands.
     *
     * @param listener the MagnetometerCalibrateToNorthResponseListener object
     */
	public void addMagnetometerCalibrateToNorthResponseListener(HasMagnetometerCalibrateToNorthResponseListener listener);

	/**
     * Remove a MagnetometerCalibrateToNorthResponseListener object so that it no longer receives events regarding MagnetometerCalibrateToNorth commands.
     *
     * @param listener the MagnetometerCalibrateToNorthResponseListener object to be removed
     */
	public void removeMagnetometerCalibrateToNorthResponseListener(HasMagnetometerCalibrateToNorthResponseListener listener);

	/**
     * Calibrate the magnetometer to north.
     *
     * @param targetId The target ID of the robot
     */
	public void magnetometerCalibrateToNorth(byte targetId);
}
