package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroActivityNotifyResponseListener;

/**
 * Turns gyro activity notifications on or off for one target. The command's response comes to
 * listeners added here. The activity events go to listeners of
 * HasGyroActivityNotifyWithTargetsCommand, which are registered separately.
 */
public interface HasEnableGyroActivityNotifyWithTargetsCommand
{
	/**
     * Add an EnableGyroActivityNotifyResponseListener object that will be notified by all EnableGyroActivityNotify commands.
     *
     * @param listener the EnableGyroActivityNotifyResponseListener object
     */
	public void addEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener listener);

	/**
     * Remove an EnableGyroActivityNotifyResponseListener object so that it no longer receives events regarding EnableGyroActivityNotify commands.
     *
     * @param listener the EnableGyroActivityNotifyResponseListener object to be removed
     */
	public void removeEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener listener);

	/**
     * Enable or disable gyro activity notifications.
     *
     * @param en Enable or disable gyro notification
     * @param targetId The target ID of the robot
     */
	public void enableGyroActivityNotify(boolean en, byte targetId);
}
