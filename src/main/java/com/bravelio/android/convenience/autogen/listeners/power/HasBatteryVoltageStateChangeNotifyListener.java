/*
 * Callback taking a response status plus args that expose a BatteryVoltageStates value through
 * getState.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasBatteryVoltageStateChangeNotifyListener {
    public void batteryVoltageStateChangeNotify(HasResponseStatus responseStatus, HasBatteryVoltageStateChangeNotifyListenerArgs args);
}
