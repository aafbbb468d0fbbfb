package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageStateThresholdsResponseListener;

/**
 * Interface for the Get Battery Voltage State Thresholds command
 */
public interface HasGetBatteryVoltageStateThresholdsCommand {

	/**
	 * Sends the getBatteryVoltageStateThresholds command
	 */
	public void getBatteryVoltageStateThresholds();

	/**
	 * Adds a listener for the getBatteryVoltageStateThresholdsResponse callback
	 * @param listener The listener to add
	 */
	public void addGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener listener);

	/**
	 * Removes a listener for the getBatteryVoltageStateThresholdsResponse callback
	 * @param listener The listener to remove
	 */
	public void removeGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener listener);
}
