package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasForceBatteryRefreshResponseListener;

/**
 * Interface for the Force Battery Refresh command
 */
public interface HasForceBatteryRefreshCommand {

	/**
	 * Sends the forceBatteryRefresh command
	 */
	public void forceBatteryRefresh();

	/**
	 * Adds a listener for the forceBatteryRefreshResponse callback
	 * @param listener The listener to add
	 */
	public void addForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener);

	/**
	 * Removes a listener for the forceBatteryRefreshResponse callback
	 * @param listener The listener to remove
	 */
	public void removeForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener);
}
