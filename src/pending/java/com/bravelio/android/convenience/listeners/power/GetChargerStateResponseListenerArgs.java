/*
 * Concrete args for a charger state response; it wraps one ChargerStates value and returns it
 * unchanged.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.commands.power.PowerEnums;

public class GetChargerStateResponseListenerArgs implements HasGetChargerStateResponseListenerArgs {

    /**
     * Public and non-final, so its value can be replaced after construction.
     */
    public PowerEnums.ChargerStates _chargerState;

    @Override
    public PowerEnums.ChargerStates getChargerState() {
        return _chargerState;
    }

    public GetChargerStateResponseListenerArgs(PowerEnums.ChargerStates chargerState) {
        _chargerState = chargerState;
    }

}
