package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryPercentageResponseListener;

/**
 * Single-target form of 'get Battery Percentage'. The value comes back only through response
 * listeners added below.
 */
public interface HasGetBatteryPercentageWithTargetsCommand {
    /**
     * Add a command response listener for 'get Battery Percentage' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'get Battery Percentage' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener);

    /**
     * Returns nothing. The result reaches registered response listeners.
     */
    void getBatteryPercentage(byte targetId);
}
