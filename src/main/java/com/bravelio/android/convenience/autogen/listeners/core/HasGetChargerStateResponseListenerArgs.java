/*
 * Read-only view of a charger-state reply that exposes one enum value.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

import com.bravelio.android.convenience.autogen.commands.core.CoreEnums;

public interface HasGetChargerStateResponseListenerArgs {


    public CoreEnums.ChargerStates getState();



}
