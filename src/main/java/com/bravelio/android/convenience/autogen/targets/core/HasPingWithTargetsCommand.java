package com.bravelio.android.convenience.autogen.targets.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasPingResponseListener;

/**
 * HasListener for a Bravelio that implements the Ping command
 * <br>
 */
public interface HasPingWithTargetsCommand {

    /**
     * Test for aliveness.
     * <br>
     * @param targetId
     */
    void ping(byte targetId);

    /**
     * A ping reply arrives only through these listeners. If none is registered, nothing observes
     * the device answering.
     */
    void addPingResponseListener(HasPingResponseListener listener);

    void removePingResponseListener(HasPingResponseListener listener);

}
