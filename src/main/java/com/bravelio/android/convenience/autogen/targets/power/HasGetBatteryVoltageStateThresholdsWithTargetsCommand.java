package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateThresholdsResponseListener;

/**
 * Single-target form of 'get Battery Voltage State Thresholds'. Values come back only through
 * response listeners added below.
 */
public interface HasGetBatteryVoltageStateThresholdsWithTargetsCommand {
    /**
     * Add a command response listener for 'get Battery Voltage State Thresholds' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'get Battery Voltage State Thresholds' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener listener);

    /**
     * Returns nothing. The thresholds reach registered response listeners.
     */
    void getBatteryVoltageStateThresholds(byte targetId);
}
