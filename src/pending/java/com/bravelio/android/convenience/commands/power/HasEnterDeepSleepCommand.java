package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasEnterDeepSleepResponseListener;

/**
 * Interface for the Enter Deep Sleep command
 */
public interface HasEnterDeepSleepCommand {

	/**
	 * Sends the enterDeepSleep command
	 * @param duration Duration in seconds
	 */
	public void enterDeepSleep(short duration);

	/**
	 * Adds a listener for the enterDeepSleepResponse callback
	 * @param listener The listener to add
	 */
	public void addEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener);

	/**
	 * Removes a listener for the enterDeepSleepResponse callback
	 * @param listener The listener to remove
	 */
	public void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener);
}
