package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListener;

/**
 * Requests the ambient light level from one target. The method returns void, so the reading is
 * delivered only to listeners registered here. Add a listener before calling, or nothing receives
 * the value.
 */
public interface HasGetAmbientLightSensorValueWithTargetsCommand
{
	/**
     * Add a GetAmbientLightSensorValueResponseListener object that will be notified by all GetAmbientLightSensorValue commands.
     *
     * @param listener the GetAmbientLightSensorValueResponseListener object
     */
	public void addGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener listener);

	/**
     * Remove a GetAmbientLightSensorValueResponseListener object so that it no longer receives events regarding GetAmbientLightSensorValue commands.
     *
     * @param listener the GetAmbientLightSensorValueResponseListener object to be removed
     */
	public void removeGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener listener);

	/**
     * Read the ambient light level.
     *
     * @param targetId The target ID of the robot
     */
	public void getAmbientLightSensorValue(byte targetId);
}
