package com.bravelio.android.convenience.targets.core;

import com.bravelio.android.convenience.listeners.core.HasPingResponseListener;

/**
 * Use this to verify MC-to-Client communications. In addition, this is used after a device wakes from sleep mode to verify that the device
 * is ready to receive further requests.
 */
public interface HasPingWithTargetsCommand {

    /**
     * Use this to verify MC-to-Client communications. In addition, this is used after a device wakes from sleep mode to verify that the
     * device is ready to receive further requests.
     * @param targets Byte representing {@link com.bravelio.android.convenience.targets.Target targets} to request data from.
     */
    void ping(final byte targets);

    /**
     * Adds the given {@link HasPingResponseListener listener} to the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addPingResponseListener(final HasPingResponseListener listener);

    /**
     * Removes the given {@link HasPingResponseListener listener} from the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removePingResponseListener(final HasPingResponseListener listener);
}
