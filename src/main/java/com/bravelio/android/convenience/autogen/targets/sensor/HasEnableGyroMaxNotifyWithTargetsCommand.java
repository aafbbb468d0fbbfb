package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;

/**
 * Turns gyro max notifications on or off. Listeners here receive only the command's response. The
 * gyro max events themselves go to listeners of HasGyroMaxNotifyWithTargetsCommand, which must be
 * added there.
 */
public interface HasEnableGyroMaxNotifyWithTargetsCommand
{
	/**
     * Add an EnableGyroMaxNotifyResponseListener object that will be notified by all EnableGyroMaxNotify commands.
     *
     * @param listener the EnableGyroMaxNotifyResponseListener object
     */
	public void addEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener);

	/**
     * Remove an EnableGyroMaxNotifyResponseListener object so that it no longer receives events regarding EnableGyroMaxNotify commands.
     *
     * @param listener the EnableGyroMaxNotifyResponseListener object to be removed
     */
	public void removeEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener);

	/**
     * Enable or disable the gyro max notification.
     *
     * @param en Whether the Gyro Max Notify is active or not
     * @param targetId The target ID of the robot
     */
	public void enableGyroMaxNotify(boolean en, byte targetId);
}
