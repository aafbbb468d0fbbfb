/*
 * Concrete args for a charger state change notification; it wraps one ChargerStates value and
 * returns it unchanged.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.commands.power.PowerEnums;

public class ChargerStateChangedNotifyListenerArgs implements HasChargerStateChangedNotifyListenerArgs {

    /**
     * Public and non-final; null passes through the constructor and getter as is.
     */
    public PowerEnums.ChargerStates _chargerState;

    @Override
    public PowerEnums.ChargerStates getChargerState() {
        return _chargerState;
    }

    public ChargerStateChangedNotifyListenerArgs(PowerEnums.ChargerStates chargerState) {
        _chargerState = chargerState;
    }

}
