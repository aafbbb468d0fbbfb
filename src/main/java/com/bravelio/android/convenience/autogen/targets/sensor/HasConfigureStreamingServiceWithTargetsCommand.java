package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureStreamingServiceResponseListener;

/**
 * Pairs configureStreamingService with its response listeners. The mask is split into two
 * parameters: maskOne is a single short, and mask2 is an array of shorts whose length this
 * interface leaves open. Because the call returns void, results go only to listeners.
 */
public interface HasConfigureStreamingServiceWithTargetsCommand
{
	/**
     * Add a ConfigureStreamingServiceResponseListener object that will be notified by all ConfigureStreamingService commands.
     *
     * @param listener the ConfigureStreamingServiceResponseListener object
     */
	public void addConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener listener);

	/**
     * Remove a ConfigureStreamingServiceResponseListener object so that it no longer receives events regarding ConfigureStreamingService commands.
     *
     * @param listener the ConfigureStreamingServiceResponseListener object to be removed
     */
	public void removeConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener listener);

	/**
     * Configure the sensor streaming service.
     *
     * @param maskOne Defines which packets may be streamed.
     * @param mask2 Defines which packets may be streamed.
     * @param targetId The target ID of the robot
     */
	public void configureStreamingService(short maskOne, short[] mask2, byte targetId);
}
