package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasGetBatteryStateResponseListener;

/**
 * Interface for the Get Battery State command
 */
public interface HasGetBatteryStateCommand {

	/**
	 * Sends the getBatteryState command
	 */
	public void getBatteryState();

	/**
	 * Adds a listener for the getBatteryStateResponse callback
	 * @param listener The listener to add
	 */
	public void addGetBatteryStateResponseListener(HasGetBatteryStateResponseListener listener);

	/**
	 * Removes a listener for the getBatteryStateResponse callback
	 * @param listener The listener to remove
	 */
	public void removeGetBatteryStateResponseListener(HasGetBatteryStateResponseListener listener);
}
