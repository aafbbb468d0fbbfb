package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryStateChangedNotifyResponseListener;

/**
 * Only response listeners are added here. The matching notify listener is registered through
 * HasBatteryStateChangedNotifyWithTargetsCommand instead.
 */
public interface HasEnableBatteryStateChangedNotifyWithTargetsCommand {
    /**
     * Add a command response listener for 'enable Battery State Changed Notify' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'enable Battery State Changed Notify' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener);

    /**
     * enable is a boolean, so this one method both switches the notification on and switches it
     * off.
     */
    void enableBatteryStateChangedNotify(boolean enable, byte targetId);
}
