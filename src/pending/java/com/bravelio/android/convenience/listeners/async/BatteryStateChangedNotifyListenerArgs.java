/*
 * Carries the power state from a battery-state-changed notification as an AsyncEnums.PowerStates
 * value, stored exactly as passed in, so null is returned if null was given.
 */
package com.bravelio.android.convenience.listeners.async;

import com.bravelio.android.convenience.commands.async.AsyncEnums;

public class BatteryStateChangedNotifyListenerArgs implements HasBatteryStateChangedNotifyListenerArgs {

	public BatteryStateChangedNotifyListenerArgs(AsyncEnums.PowerStates powerState) {

		_powerState = powerState;
	}

	public AsyncEnums.PowerStates _powerState;

	public AsyncEnums.PowerStates getPowerState() {

		return _powerState;
	}
}
