package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageInVoltsResponseListener;

/**
 * Interface for the Get Battery Voltage In Volts command
 */
public interface HasGetBatteryVoltageInVoltsCommand {

	/**
	 * Sends the getBatteryVoltageInVolts command
	 * @param batteryVoltageReadingType The type of voltage reading that is being requested
	 */
	public void getBatteryVoltageInVolts(PowerEnums.BatteryVoltageReadingTypes batteryVoltageReadingType);

	/**
	 * Adds a listener for the getBatteryVoltageInVoltsResponse callback
	 * @param listener The listener to add
	 */
	public void addGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener listener);

	/**
	 * Removes a listener for the getBatteryVoltageInVoltsResponse callback
	 * @param listener The listener to remove
	 */
	public void removeGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener listener);
}
