package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListener;

/**
 * Event-only interface: gyro max events reach code only through listeners added here. The events
 * are toggled by enableGyroMaxNotify, declared elsewhere.
 */
public interface HasGyroMaxNotifyWithTargetsCommand
{
	/**
     * Add an GyroMaxNotifyListener object that will be notified by all GyroMaxNotify commands.
     *
     * @param listener the GyroMaxNotifyListener object
     */
	public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener);

	/**
     * Remove an GyroMaxNotifyListener object so that it no longer receives events regarding GyroMaxNotify commands.
     *
     * @param listener the GyroMaxNotifyListener object to be removed
     */
	public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener);
}
