package com.bravelio.android.convenience.autogen.targets.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasGetChargerStateResponseListener;

/**
 * HasListener for a Bravelio that implements the GetChargerState command
 * <br>
 */
public interface HasGetChargerStateWithTargetsCommand {

    /**
     * Getter for the Bravelio's current charger state
     * <br>
     * @param targetId
     */
    void getChargerState(byte targetId);

    /**
     * The getter does not return the charger state. The state arrives later through these
     * listeners.
     */
    void addGetChargerStateResponseListener(HasGetChargerStateResponseListener listener);

    void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener listener);

}
