/*
 * Declares a boolean switch for battery-state-changed notifications and add/remove for listeners
 * of its response, a type distinct from the notification listener itself.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryStateChangedNotifyResponseListener;

public interface HasEnableBatteryStateChangedNotifyCommand {

    void enableBatteryStateChangedNotify(boolean enable);

    void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener);

    void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener);
}
