/*
 * Args view with one getter; BatteryStateChangedNotifyListenerArgs returns the power state passed
 * to its constructor.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;

public interface HasBatteryStateChangedNotifyListenerArgs {
    public PowerEnums.BatteryVoltageAndStateStates getPowerState();
}
