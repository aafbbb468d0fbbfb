package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetRgbcSensorValuesResponseListener;

/**
 * Requests the current RGBC sensor values from one target. The call returns void, so the values
 * reach code only through listeners added here, and each of those listeners hears every such
 * response.
 */
public interface HasGetRgbcSensorValuesWithTargetsCommand
{
	/**
     * Add a GetRgbcSensorValuesResponseListener object that will be notified by all GetRgbcSensorValues commands.
     *
     * @param listener the GetRgbcSensorValuesResponseListener object
     */
	public void addGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener listener);

	/**
     * Remove a GetRgbcSensorValuesResponseListener object so that it no longer receives events regarding GetRgbcSensorValues commands.
     *
     * @param listener the GetRgbcSensorValuesResponseListener object to be removed
     */
	public void removeGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener listener);

	/**
     * Retrieve the current values from the RGBC sensor.
     *
     * @param targetId The target ID of the robot
     */
	public void getRgbcSensorValues(byte targetId);
}
