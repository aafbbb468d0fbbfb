package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasClearStreamingServiceResponseListener;

/**
 * Pairs the clearStreamingService command with its response listeners. The command returns void,
 * so its outcome reaches code only through listeners. A listener added here hears the response to
 * every such call.
 */
public interface HasClearStreamingServiceWithTargetsCommand
{
	/**
     * Add a ClearStreamingServiceResponseListener object that will be notified by all ClearStreamingService commands.
     *
     * @param listener the ClearStreamingServiceResponseListener object
     */
	public void addClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener);

	/**
     * Remove a ClearStreamingServiceResponseListener object so that it no longer receives events regarding ClearStreamingService commands.
     *
     * @param listener the ClearStreamingServiceResponseListener object to be removed
     */
	public void removeClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener);

	/**
     * Clear the streaming service configuration.
     *
     * @param targetId The target ID of the robot
     */
	public void clearStreamingService(byte targetId);
}
