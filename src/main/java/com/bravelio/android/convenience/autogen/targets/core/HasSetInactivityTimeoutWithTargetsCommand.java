package com.bravelio.android.convenience.autogen.targets.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasSetInactivityTimeoutResponseListener;

/**
 * HasListener for a Bravelio that implements the SetInactivityTimeout command
 * <br>
 */
public interface HasSetInactivityTimeoutWithTargetsCommand {

    /**
     * Sets the inactivity timeout stored on the Bravelio.
     * <br>
     * @param timeout
     * @param targetId
     */
    void setInactivityTimeout(int timeout, byte targetId);

    /**
     * The reply to setInactivityTimeout reaches only these listeners. The method itself returns
     * nothing.
     */
    void addSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener);

    void removeSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener);

}
