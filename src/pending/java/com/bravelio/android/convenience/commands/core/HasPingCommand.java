package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.listeners.core.HasPingResponseListener;

/**
 * Command interface for managing
 *   No operational call to test connectivity. 
<br> 
 This request simply echoes the data received back to the GATT master. This to help test connectivity to the device.<p>
Note: Bluetooth connections are designed to be robust to erroneous characters. If, for any reason, a GATT master is suspicious as to whether the Bluetooth link is still connected, then this is an end to end call (including through the MCU) that can test the link.  If the link is alive, a response will be made with the same data within.
 */
public interface HasPingCommand {

    
    /**
     * Initiates sending the command to the toy.
     *
     */
    void ping();

    /**
     * Adds a listener that will be notified when a ping response is received
     *
     * @param    listener an implementation of the HasPingResponseListener interface 
     */
    void addPingResponseListener(HasPingResponseListener listener);

    /**
     * Removes a ping response listener
     *
     * @param listener the reference to the listener that should be removed
     */
    void removePingResponseListener(HasPingResponseListener listener);
}
