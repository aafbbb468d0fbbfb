package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasEnableChargerStateChangedNotifyResponseListener;

/**
 * Only response listeners are added here. The matching notify listener is registered through
 * HasChargerStateChangedNotifyWithTargetsCommand instead.
 */
public interface HasEnableChargerStateChangedNotifyWithTargetsCommand {
    /**
     * Add a command response listener for 'enable Charger State Changed Notify' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'enable Charger State Changed Notify' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener listener);

    /**
     * enable is a boolean, so this one method both switches the notification on and switches it
     * off.
     */
    void enableChargerStateChangedNotify(boolean enable, byte targetId);
}
