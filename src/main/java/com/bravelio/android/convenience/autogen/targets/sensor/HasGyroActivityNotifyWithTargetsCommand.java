package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroActivityNotifyListener;

/**
 * Event-only interface with no command method. Gyro activity events arrive only through listeners
 * added here; enableGyroActivityNotify, declared elsewhere, is the command that toggles them.
 */
public interface HasGyroActivityNotifyWithTargetsCommand
{
	/**
     * Add an GyroActivityNotifyListener object that will be notified by all GyroActivityNotify commands.
     *
     * @param listener the GyroActivityNotifyListener object
     */
	public void addGyroActivityNotifyListener(HasGyroActivityNotifyListener listener);

	/**
     * Remove an GyroActivityNotifyListener object so that it no longer receives events regarding GyroActivityNotify commands.
     *
     * @param listener the GyroActivityNotifyListener object to be removed
     */
	public void removeGyroActivityNotifyListener(HasGyroActivityNotifyListener listener);
}
