package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasBatteryStateChangedNotifyListener;

/**
 * Interface for the Battery State Changed Notify command
 */
public interface HasBatteryStateChangedNotifyCommand {

	/**
	 * Adds a listener for the batteryStateChangedNotify notification
	 * @param listener The listener to add
	 */
	public void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener);

	/**
	 * Removes a listener for the batteryStateChangedNotify notification
	 * @param listener The listener to remove
	 */
	public void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener);
}
