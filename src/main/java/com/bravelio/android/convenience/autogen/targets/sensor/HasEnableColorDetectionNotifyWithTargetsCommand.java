package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionNotifyResponseListener;

/**
 * Turns color detection notifications on or off. It also sets how confident a detection must be
 * and how often events are sent. conf is an int and interval is a signed short; no range or unit
 * for either is shown here. The response reaches only listeners added here.
 */
public interface HasEnableColorDetectionNotifyWithTargetsCommand
{
	/**
     * Add an EnableColorDetectionNotifyResponseListener object that will be notified by all EnableColorDetectionNotify commands.
     *
     * @param listener the EnableColorDetectionNotifyResponseListener object
     */
	public void addEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener listener);

	/**
     * Remove an EnableColorDetectionNotifyResponseListener object so that it no longer receives events regarding EnableColorDetectionNotify commands.
     *
     * @param listener the EnableColorDetectionNotifyResponseListener object to be removed
     */
	public void removeEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener listener);

	/**
     * Enable or disable color detection notifications.
     *
     * @param en Whether notifications should be enabled or not
     * @param conf The minimum confidence threshold before a detection notification is sent
     * @param interval How often color detection notifications are sent
     * @param targetId The target ID of the robot
     */
	public void enableColorDetectionNotify(boolean en, int conf, short interval, byte targetId);
}
