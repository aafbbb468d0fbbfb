package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetChargerStateResponseListener;

/**
 * Single-target form of 'get Charger State'. The state comes back only through response listeners
 * added below.
 */
public interface HasGetChargerStateWithTargetsCommand {
    /**
     * Add a command response listener for 'get Charger State' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addGetChargerStateResponseListener(HasGetChargerStateResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'get Charger State' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener listener);

    /**
     * Returns nothing. The result reaches registered response listeners.
     */
    void getChargerState(byte targetId);
}
