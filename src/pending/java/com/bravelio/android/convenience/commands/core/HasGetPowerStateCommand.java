package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.listeners.core.HasGetPowerStateResponseListener;

/**
 * Command interface for managing
 *   Get power state information.
<br> 
 This api returns the power state information. <p>
Note: We recommend 30 second polling for this api.<p>
 */
public interface HasGetPowerStateCommand {

    
    /**
     * Initiates sending the command to the toy to get the Power State.
     *
     */
    void getPowerState();

    /**
     * Adds a listener that will be notified when a getPowerState response is received
     *
     * @param    listener an implementation of the HasGetPowerStateResponseListener interface 
     */
    void addGetPowerStateResponseListener(HasGetPowerStateResponseListener listener);

    /**
     * Removes a getPowerState response listener
     *
     * @param listener the reference to the listener that should be removed
     */
    void removeGetPowerStateResponseListener(HasGetPowerStateResponseListener listener);
}
