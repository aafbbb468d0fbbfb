/*
 * Callback for battery-state-changed notifications, receiving the status and args that expose the
 * power state.
 */
package com.bravelio.android.convenience.listeners.async;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasBatteryStateChangedNotifyListener {

	public void batteryStateChangedNotify(HasResponseStatus status, HasBatteryStateChangedNotifyListenerArgs args);
}
