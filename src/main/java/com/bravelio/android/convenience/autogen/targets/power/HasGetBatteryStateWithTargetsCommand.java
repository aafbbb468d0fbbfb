package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryStateResponseListener;

/**
 * Single-target form of 'get Battery State'. The state comes back only through response listeners
 * added below.
 */
public interface HasGetBatteryStateWithTargetsCommand {
    /**
     * Add a command response listener for 'get Battery State' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addGetBatteryStateResponseListener(HasGetBatteryStateResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'get Battery State' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeGetBatteryStateResponseListener(HasGetBatteryStateResponseListener listener);

    /**
     * Returns nothing. The result reaches registered response listeners.
     */
    void getBatteryState(byte targetId);
}
