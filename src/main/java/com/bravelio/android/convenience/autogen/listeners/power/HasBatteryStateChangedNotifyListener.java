/*
 * Callback pairing a response status with args whose getPowerState returns a
 * BatteryVoltageAndStateStates value.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasBatteryStateChangedNotifyListener {
    public void batteryStateChangedNotify(HasResponseStatus responseStatus, HasBatteryStateChangedNotifyListenerArgs args);
}
