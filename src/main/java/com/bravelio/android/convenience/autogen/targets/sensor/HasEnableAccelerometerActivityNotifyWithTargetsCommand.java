package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableAccelerometerActivityNotifyResponseListener;

/**
 * Turns accelerometer activity notifications on or off for one target. Listeners added here hear
 * only the response to that command. The activity events themselves go to listeners of
 * HasAccelerometerActivityNotifyWithTargetsCommand, so code that wants the events needs a listener
 * there as well.
 */
public interface HasEnableAccelerometerActivityNotifyWithTargetsCommand
{
	/**
     * Add a EnableAccelerometerActivityNotifyResponseListener object that will be notified by all EnableAccelerometerActivityNotify commands.
     *
     * @param listener the EnableAccelerometerActivityNotifyResponseListener object
     */
	public void addEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener listener);

	/**
     * Remove a EnableAccelerometerActivityNotifyResponseListener object so that it no longer receives events regarding EnableAccelerometerActivityNotify commands.
     *
     * @param listener the EnableAccelerometerActivityNotifyResponseListener object to be removed
     */
	public void removeEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener listener);

	/**
     * Enable or disable accelerometer activity notifications.
     *
     * @param enable Whether accelerometer activity notifications should be enabled or not
     * @param targetId The target ID of the robot
     */
	public void enableAccelerometerActivityNotify(boolean enable, byte targetId);
}
