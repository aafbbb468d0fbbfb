package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListener;

/**
 * Notification-only interface with no send method. Listeners added here are
 * HasBatteryVoltageStateChangeNotifyListener instances, not response listeners.
 */
public interface HasBatteryVoltageStateChangeNotifyWithTargetsCommand {
    /**
     * Add a listener for 'battery Voltage State Change Notify' notifications
     *
     * @param responseListener
     *          The listener to add - it will receive notification calls
     */
    void addBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener responseListener);
    
    /**
     * Remove the command response listener for 'battery Voltage State Change Notify' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener);

}
