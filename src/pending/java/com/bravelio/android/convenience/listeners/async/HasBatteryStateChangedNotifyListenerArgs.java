/*
 * Read-only access to the power state value of a battery-state-changed notification.
 */
package com.bravelio.android.convenience.listeners.async;

import com.bravelio.android.convenience.commands.async.AsyncEnums;

public interface HasBatteryStateChangedNotifyListenerArgs {

	public AsyncEnums.PowerStates getPowerState();
}
