package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageInVoltsResponseListener;

/**
 * Single-target form of 'get Battery Voltage In Volts'. The value comes back only through response
 * listeners added below.
 */
public interface HasGetBatteryVoltageInVoltsWithTargetsCommand {
    /**
     * Add a command response listener for 'get Battery Voltage In Volts' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'get Battery Voltage In Volts' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener listener);

    /**
     * reading must be one of the PowerEnums.BatteryVoltageReadingTypes constants. It is passed
     * before targetId.
     */
    void getBatteryVoltageInVolts(PowerEnums.BatteryVoltageReadingTypes reading, byte targetId);
}
