package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionResponseListener;

/**
 * Turns color detection itself on or off. This differs from enableColorDetectionNotify, which
 * controls the notification events. Because the call returns void, its response reaches code only
 * through listeners registered here.
 */
public interface HasEnableColorDetectionWithTargetsCommand
{
	/**
     * Add an EnableColorDetectionResponseListener object that will be notified by all EnableColorDetection commands.
     *
     * @param listener the EnableColorDetectionResponseListener object
     */
	public void addEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener listener);

	/**
     * Remove an EnableColorDetectionResponseListener object so that it no longer receives events regarding EnableColorDetection commands.
     *
     * @param listener the EnableColorDetectionResponseListener object to be removed
     */
	public void removeEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener listener);

	/**
     * Enables or disables color detection.
     *
     * @param en whether color detection should be enabled or not
     * @param targetId The target ID of the robot
     */
	public void enableColorDetection(boolean en, byte targetId);
}
