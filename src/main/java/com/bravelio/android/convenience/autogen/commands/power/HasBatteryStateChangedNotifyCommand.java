/*
 * Declares adding and removing of battery-state-changed notification listeners; unlike the request
 * interfaces here, it has no method that sends anything.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryStateChangedNotifyListener;

public interface HasBatteryStateChangedNotifyCommand {
  
    void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener);
    void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener);
}
