/*
 * Declares the add and remove calls for battery state change listeners;
 * BatteryStateChangedNotifyCommand implements them and skips a listener that is already added.
 */
package com.bravelio.android.convenience.autogen.commands.async;

import com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListener;

public interface HasBatteryStateChangedNotifyCommand {
    void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener);
    void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener);
}
