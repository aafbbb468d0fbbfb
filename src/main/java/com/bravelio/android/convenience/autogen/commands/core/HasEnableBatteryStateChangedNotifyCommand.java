/*
 * Declares listener registration and a request call that takes a boolean flag for enabling
 * battery-state-changed notifications.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener;

public interface HasEnableBatteryStateChangedNotifyCommand {

	public void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener);
	public void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener);
	public void enableBatteryStateChangedNotify(boolean inFlag);
}
