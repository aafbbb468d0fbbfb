package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetExtendedSensorStreamingMaskResponseListener;

/**
 * Requests the extended sensor streaming mask. HasGetSensorStreamingMaskWithTargetsCommand has its
 * own request and listeners. Both requests return void, so each mask value reaches code only
 * through its own response listeners.
 */
public interface HasGetExtendedSensorStreamingMaskWithTargetsCommand
{
	/**
     * Add a GetExtendedSensorStreamingMaskResponseListener object that will be notified by all GetExtendedSensorStreamingMask commands.
     *
     * @param listener the GetExtendedSensorStreamingMaskResponseListener object
     */
	public void addGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener);

	/**
     * Remove a GetExtendedSensorStreamingMaskResponseListener object so that it no longer receives events regarding GetExtendedSensorStreamingMask commands.
     *
     * @param listener the GetExtendedSensorStreamingMaskResponseListener object to be removed
     */
	public void removeGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener);

	/**
     * Ask for the extended sensor streaming mask.
     *
     * @param targetId The target ID of the robot
     */
	public void getExtendedSensorStreamingMask(byte targetId);
}
