/*
 * Callback interface for battery state change notifications; it receives a status plus args
 * carrying the combined voltage-and-state value.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasBatteryStateChangedNotifyListener {
    void batteryStateChangedNotify(HasResponseStatus status
    , HasBatteryStateChangedNotifyListenerArgs args);
}
