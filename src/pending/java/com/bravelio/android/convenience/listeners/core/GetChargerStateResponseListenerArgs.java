package com.bravelio.android.convenience.listeners.core;

import com.bravelio.android.convenience.commands.core.CoreEnums;

/**
 * Container class for getChargerStateResponse
 *
 *
 */
public class GetChargerStateResponseListenerArgs implements HasGetChargerStateResponseListenerArgs {

    /**
     * Public and non-final; the state is stored as passed, so it may be null rather than a
     * ChargerStates value.
     */
    public CoreEnums.ChargerStates _state;

    /**
     * constructor for args from getChargerStateResponse
     * 
     * @param state
     */
    public GetChargerStateResponseListenerArgs(CoreEnums.ChargerStates state) {
        _state = state;
    }

    /**
     * gets the current state of the charger (Charging, Not on charger, etc), in terms of a ChargerStates value
     */
    public CoreEnums.ChargerStates getState() {
        return _state;
    }
}
