package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasGetBatteryPercentageResponseListener;

/**
 * Interface for the Get Battery Percentage command
 */
public interface HasGetBatteryPercentageCommand {

	/**
	 * Sends the getBatteryPercentage command
	 */
	public void getBatteryPercentage();

	/**
	 * Adds a listener for the getBatteryPercentageResponse callback
	 * @param listener The listener to add
	 */
	public void addGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener);

	/**
	 * Removes a listener for the getBatteryPercentageResponse callback
	 * @param listener The listener to remove
	 */
	public void removeGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener);
}
