/*
 * Args view; GetBatteryStateResponseListenerArgs returns the BatteryStates value set in its
 * constructor.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;

public interface HasGetBatteryStateResponseListenerArgs {
    public PowerEnums.BatteryStates getState();
}
