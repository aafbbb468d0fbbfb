/*
 * Read-only view exposing one value, a BatteryStates value from PowerEnums.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.commands.power.PowerEnums;

public interface HasGetBatteryStateResponseListenerArgs {
    PowerEnums.BatteryStates getState();
}
