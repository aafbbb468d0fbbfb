package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasMotorCurrentNotifyListener;

/**
 * Event-only interface: motor current events reach code only through listeners added here. They
 * are toggled by enableMotorCurrentNotify, which is declared elsewhere.
 */
public interface HasMotorCurrentNotifyWithTargetsCommand
{
	/**
     * Add an MotorCurrentNotifyListener object that will be notified by all MotorCurrentNotify commands.
     *
     * @param listener the MotorCurrentNotifyListener object
     */
	public void addMotorCurrentNotifyListener(HasMotorCurrentNotifyListener listener);

	/**
     * Remove an MotorCurrentNotifyListener object so that it no longer receives events regarding MotorCurrentNotify commands.
     *
     * @param listener the MotorCurrentNotifyListener object to be removed
     */
	public void removeMotorCurrentNotifyListener(HasMotorCurrentNotifyListener listener);
}
