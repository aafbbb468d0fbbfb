/*
 * Read-only view exposing one combined battery voltage-and-state value from PowerEnums.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.commands.power.PowerEnums;

public interface HasBatteryStateChangedNotifyListenerArgs {

    PowerEnums.BatteryVoltageAndStateStates getPowerState();
}
