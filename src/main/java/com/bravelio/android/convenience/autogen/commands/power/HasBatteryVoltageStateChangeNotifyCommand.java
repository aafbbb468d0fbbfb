/*
 * Lets callers subscribe to and unsubscribe from battery voltage state change notifications; it
 * declares no request, only the two listener methods.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListener;

public interface HasBatteryVoltageStateChangeNotifyCommand {
  
    void addBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener);
    void removeBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener);
}
