/*
 * Add and remove hooks for charger-state-changed notification listeners, with no command method of
 * its own to trigger one.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasChargerStateChangedNotifyListener;

public interface HasChargerStateChangedNotifyCommand {
  
    void addChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener listener);
    void removeChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener listener);
}
