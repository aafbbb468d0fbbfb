package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasChargerStateChangedNotifyListener;

/**
 * Notification-only interface. It declares no send method, so callers can only add or remove a
 * HasChargerStateChangedNotifyListener here.
 */
public interface HasChargerStateChangedNotifyWithTargetsCommand {
    /**
     * Add a listener for 'charger State Changed Notify' notifications
     *
     * @param responseListener
     *          The listener to add - it will receive notification calls
     */
    void addChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener responseListener);
    
    /**
     * Remove the command response listener for 'charger State Changed Notify' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener listener);

}
