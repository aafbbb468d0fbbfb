package com.bravelio.android.convenience.targets.core;

import com.bravelio.android.convenience.listeners.core.HasSetInactivityTimeoutResponseListener;

/**
 * Use this to set the period of inactivity before the device enters sleep mode.
 */
public interface HasSetInactivityTimeoutWithTargetsCommand {

    /**
     * Use this to set the period of inactivity before the device enters sleep mode.
     * @param timeoutInSeconds Timeout in seconds.
     * @param targets Byte representing {@link com.bravelio.android.convenience.targets.Target targets} to set timeouts for.
     */
    void setInactivityTimeout(final int timeoutInSeconds, final byte targets);

    /**
     * Adds the given {@link HasSetInactivityTimeoutResponseListener listener} to the list of listeners to be asynchronously notified of
     * events.
     * @param listener Listener to be added.
     */
    void addSetInactivityTimeoutResponseListener(final HasSetInactivityTimeoutResponseListener listener);

    /**
     * Removes the given {@link HasSetInactivityTimeoutResponseListener listener} from the list of listeners to be asynchronously notified of
     * events.
     * @param listener Listener to be removed.
     */
    void removeSetInactivityTimeoutResponseListener
            (final HasSetInactivityTimeoutResponseListener listener);
}
