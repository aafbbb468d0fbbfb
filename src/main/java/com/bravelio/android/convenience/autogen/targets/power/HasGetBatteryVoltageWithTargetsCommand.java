package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageResponseListener;

/**
 * Single-target form of 'get Battery Voltage'. The value comes back only through response
 * listeners added below.
 */
public interface HasGetBatteryVoltageWithTargetsCommand {
    /**
     * Add a command response listener for 'get Battery Voltage' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'get Battery Voltage' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener);

    /**
     * Returns nothing. The result reaches registered response listeners.
     */
    void getBatteryVoltage(byte targetId);
}
