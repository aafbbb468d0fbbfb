package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasForceBatteryRefreshResponseListener;

/**
 * Single-target form of 'force Battery Refresh'. Responses reach listeners added below until those
 * listeners are removed.
 */
public interface HasForceBatteryRefreshWithTargetsCommand {
    /**
     * Add a command response listener for 'force Battery Refresh' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'force Battery Refresh' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener);

    /**
     * targetId is the only argument. It selects the receiving target.
     */
    void forceBatteryRefresh(byte targetId);
}
