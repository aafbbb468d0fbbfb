/*
 * Declares a request that enables or disables battery voltage state change notifications, and
 * registration of listeners for that request's response, which are separate from the notification
 * listeners.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;

public interface HasEnableBatteryVoltageStateChangeNotifyCommand {

    void enableBatteryVoltageStateChangeNotify(boolean enable);

    void addEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener);

    void removeEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener);
}
