/*
 * Holds a single CoreEnums.ChargerStates value from the constructor and returns it from getState,
 * since no other method changes it.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

import com.bravelio.android.convenience.autogen.commands.core.CoreEnums;

public class GetChargerStateResponseListenerArgs implements
        HasGetChargerStateResponseListenerArgs {

    private CoreEnums.ChargerStates _state;

    /**
     * Keeps the argument as given, so a null state is returned as null and callers must check for
     * that before they switch on it.
     */
    public GetChargerStateResponseListenerArgs(
            CoreEnums.ChargerStates state) {
        _state = state;
    }

    @Override
    public CoreEnums.ChargerStates getState() {
        return _state;
    }



}
