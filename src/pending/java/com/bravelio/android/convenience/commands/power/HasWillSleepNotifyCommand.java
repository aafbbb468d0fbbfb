package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasWillSleepNotifyListener;

/**
 * Interface for the Will Sleep Notify command
 */
public interface HasWillSleepNotifyCommand {

	/**
	 * Adds a listener for the willSleepNotify notification
	 * @param listener The listener to add
	 */
	public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener);

	/**
	 * Removes a listener for the willSleepNotify notification
	 * @param listener The listener to remove
	 */
	public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener);
}
