package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageStateResponseListener;

/**
 * Interface for the Get Battery Voltage State command
 */
public interface HasGetBatteryVoltageStateCommand {

	/**
	 * Sends the getBatteryVoltageState command
	 */
	public void getBatteryVoltageState();

	/**
	 * Adds a listener for the getBatteryVoltageStateResponse callback
	 * @param listener The listener to add
	 */
	public void addGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener);

	/**
	 * Removes a listener for the getBatteryVoltageStateResponse callback
	 * @param listener The listener to remove
	 */
	public void removeGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener);
}
