/*
 * Args view; ChargerStateChangedNotifyListenerArgs returns the ChargerStates value given to its
 * constructor.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;

public interface HasChargerStateChangedNotifyListenerArgs {
    public PowerEnums.ChargerStates getChargerState();
}
