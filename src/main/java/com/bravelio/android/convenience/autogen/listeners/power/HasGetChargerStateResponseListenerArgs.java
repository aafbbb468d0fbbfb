/*
 * Read-only view giving the charger state as a PowerEnums.ChargerStates constant.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;

public interface HasGetChargerStateResponseListenerArgs {
    PowerEnums.ChargerStates getChargerState();
}
