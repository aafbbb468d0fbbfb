/*
 * Turns charger-state-changed notifications on or off with one boolean, and manages response
 * listeners for that request, not for the notifications themselves.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasEnableChargerStateChangedNotifyResponseListener;

public interface HasEnableChargerStateChangedNotifyCommand {

    void enableChargerStateChangedNotify(boolean enable);

    void addEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener listener);

    void removeEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener listener);
}
