package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;

/**
 * Only response listeners are added here. The matching notify listener is registered through
 * HasBatteryVoltageStateChangeNotifyWithTargetsCommand instead.
 */
public interface HasEnableBatteryVoltageStateChangeNotifyWithTargetsCommand {
    /**
     * Add a command response listener for 'enable Battery Voltage State Change Notify' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'enable Battery Voltage State Change Notify' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener);

    /**
     * enable is a boolean, so this one method both switches the notification on and switches it
     * off for the given target.
     */
    void enableBatteryVoltageStateChangeNotify(boolean enable, byte targetId);
}
