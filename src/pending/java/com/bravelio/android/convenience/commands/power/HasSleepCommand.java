package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasSleepResponseListener;

/**
 * Interface for the Sleep command
 */
public interface HasSleepCommand {

	/**
	 * Sends the sleep command
	 */
	public void sleep();

	/**
	 * Adds a listener for the sleepResponse callback
	 * @param listener The listener to add
	 */
	public void addSleepResponseListener(HasSleepResponseListener listener);

	/**
	 * Removes a listener for the sleepResponse callback
	 * @param listener The listener to remove
	 */
	public void removeSleepResponseListener(HasSleepResponseListener listener);
}
