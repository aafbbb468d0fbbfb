package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListener;

/**
 * Single-target form of 'get Battery Voltage State'. The state comes back only through response
 * listeners added below.
 */
public interface HasGetBatteryVoltageStateWithTargetsCommand {
    /**
     * Add a command response listener for 'get Battery Voltage State' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'get Battery Voltage State' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener);

    /**
     * Returns nothing. The result reaches registered response listeners.
     */
    void getBatteryVoltageState(byte targetId);
}
