package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasAccelerometerActivityNotifyListener;

/**
 * Event-only interface with no command method, so accelerometer activity reaches code only through
 * listeners registered here. The command that turns these events on or off is in
 * HasEnableAccelerometerActivityNotifyWithTargetsCommand.
 */
public interface HasAccelerometerActivityNotifyWithTargetsCommand
{
	/**
     * Add an AccelerometerActivityNotifyListener object that will be notified by all AccelerometerActivityNotify commands.
     *
     * @param listener the AccelerometerActivityNotifyListener object
     */
	public void addAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener listener);

	/**
     * Remove an AccelerometerActivityNotifyListener object so that it no longer receives events regarding AccelerometerActivityNotify commands.
     *
     * @param listener the AccelerometerActivityNotifyListener object to be removed
     */
	public void removeAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener listener);
}
