package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryStateChangedNotifyListener;

/**
 * Notification-only interface. It declares no send method, so callers can only add or remove a
 * HasBatteryStateChangedNotifyListener here.
 */
public interface HasBatteryStateChangedNotifyWithTargetsCommand {
    /**
     * Add a listener for 'battery State Changed Notify' notifications
     *
     * @param responseListener
     *          The listener to add - it will receive notification calls
     */
    void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener responseListener);
    
    /**
     * Remove the command response listener for 'battery State Changed Notify' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener);

}
