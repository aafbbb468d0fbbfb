/*
 * Callback taking a response status plus args that expose the charger state as a ChargerStates
 * value.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasChargerStateChangedNotifyListener {
    public void chargerStateChangedNotify(HasResponseStatus responseStatus, HasChargerStateChangedNotifyListenerArgs args);
}
