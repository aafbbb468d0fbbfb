package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetSensorStreamingMaskResponseListener;

/**
 * Asks which sensor data streams are active. The answer comes only to listeners registered here.
 * configureStreamingService and clearStreamingService, declared elsewhere, are the calls that
 * change the streams.
 */
public interface HasGetSensorStreamingMaskWithTargetsCommand
{
	/**
     * Add a GetSensorStreamingMaskResponseListener object that will be notified by all GetSensorStreamingMask commands.
     *
     * @param listener the GetSensorStreamingMaskResponseListener object
     */
	public void addGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener listener);

	/**
     * Remove a GetSensorStreamingMaskResponseListener object so that it no longer receives events regarding GetSensorStreamingMask commands.
     *
     * @param listener the GetSensorStreamingMaskResponseListener object to be removed
     */
	public void removeGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener listener);

	/**
     * Ask what streams of sensor data are currently active.
     *
     * @param targetId The target ID of the robot
     */
	public void getSensorStreamingMask(byte targetId);
}
