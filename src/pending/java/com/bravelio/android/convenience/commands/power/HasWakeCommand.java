package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasWakeResponseListener;

/**
 * Interface for the Wake command
 */
public interface HasWakeCommand {

	/**
	 * Sends the wake command
	 */
	public void wake();

	/**
	 * Adds a listener for the wakeResponse callback
	 * @param listener The listener to add
	 */
	public void addWakeResponseListener(HasWakeResponseListener listener);

	/**
	 * Removes a listener for the wakeResponse callback
	 * @param listener The listener to remove
	 */
	public void removeWakeResponseListener(HasWakeResponseListener listener);
}
