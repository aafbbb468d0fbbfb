/*
 * Read-only view giving the battery voltage state as a PowerEnums.BatteryVoltageStates constant.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;

public interface HasGetBatteryVoltageStateResponseListenerArgs {
    PowerEnums.BatteryVoltageStates getState();
}
