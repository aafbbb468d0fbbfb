package com.bravelio.android.convenience.listeners.core;

import com.bravelio.android.convenience.commands.core.CoreEnums;

/**
 * Container interface used access the response arguments for getChargerStateResponse
 * 
 * 
 */
public interface HasGetChargerStateResponseListenerArgs {

    /**
     * gets the current state of the charger (Charging, Not on charger, etc), in terms of a ChargerStates value
     */
    CoreEnums.ChargerStates getState();
}
