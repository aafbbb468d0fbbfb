package com.bravelio.android.convenience.autogen.targets.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasGetPowerStateResponseListener;

/**
 * HasListener for a Bravelio that implements the GetPowerState command
 * <br>
 */
public interface HasGetPowerStateWithTargetsCommand {

    /**
     * Getter for the Bravelio's current power state
     * <br>
     * @param targetId
     */
    void getPowerState(byte targetId);

    /**
     * Despite its getter name, getPowerState returns void. The power state arrives through these
     * listeners.
     */
    void addGetPowerStateResponseListener(HasGetPowerStateResponseListener listener);

    void removeGetPowerStateResponseListener(HasGetPowerStateResponseListener listener);

}
