package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener;

/**
 * Command interface for managing
 *   Set notification of async battery state changed response.
<br> 
 This api configures notification of a asynchronous battery state changed message.  When enabled the core MCU will notify the application any time the battery state changes. This async message is used to notify a battery state change when the robot's power is transitioning between power on, charging, charged, and battery low states.  The purpose of this async message is to provide a quick mechanism to detect transition between power states.<p>
      The bitfield is defined as follows: <p>
      = 0x01 Disable power notifications.<br> 
      = 0x00 Enables async power notification. <p>
      If you set 0 for power notifications, IsCharging should also be 0.  <p>
Warning: This command should only be used for legacy (bt2.0) applications.<p>
 */
public interface HasEnableBatteryStateChangedNotifyCommand {

    
    /**
     * Enable or disable battery state changed async notifications.
     *
     * @param    enableBatteryNotifications  Enables or disables async battery
     * notifications. 0x00 Enables async power notification. 0x01 Disable power
     * notifications.
     */
    void enableBatteryStateChangedNotify(boolean enableBatteryNotifications);

    /**
     * Adds a listener that will be notified when a enableBatteryStateChangedNotify response is received
     *
     * @param    listener an implementation of the HasEnableBatteryStateChangedNotifyResponseListener interface 
     */
    void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener);

    /**
     * Removes an enableBatteryStateChangedNotify response listener
     *
     * @param listener the reference to the listener that should be removed
     */
    void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener);
}
