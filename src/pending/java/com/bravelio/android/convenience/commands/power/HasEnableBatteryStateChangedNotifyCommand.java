package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasEnableBatteryStateChangedNotifyResponseListener;

/**
 * Interface for the Enable Battery State Changed Notify command
 */
public interface HasEnableBatteryStateChangedNotifyCommand {

	/**
	 * Sends the enableBatteryStateChangedNotify command
	 * @param enable enable or disable
	 */
	public void enableBatteryStateChangedNotify(boolean enable);

	/**
	 * Adds a listener for the enableBatteryStateChangedNotifyResponse callback
	 * @param listener The listener to add
	 */
	public void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener);

	/**
	 * Removes a listener for the enableBatteryStateChangedNotifyResponse callback
	 * @param listener The listener to remove
	 */
	public void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener);
}
