/*
 * Args view; BatteryVoltageStateChangeNotifyListenerArgs implements getState by returning the
 * value stored at construction.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;

public interface HasBatteryVoltageStateChangeNotifyListenerArgs {
    public PowerEnums.BatteryVoltageStates getState();
}
