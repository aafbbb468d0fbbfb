package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageResponseListener;

/**
 * Interface for the Get Battery Voltage command
 */
public interface HasGetBatteryVoltageCommand {

	/**
	 * Sends the getBatteryVoltage command
	 */
	public void getBatteryVoltage();

	/**
	 * Adds a listener for the getBatteryVoltageResponse callback
	 * @param listener The listener to add
	 */
	public void addGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener);

	/**
	 * Removes a listener for the getBatteryVoltageResponse callback
	 * @param listener The listener to remove
	 */
	public void removeGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener);
}
