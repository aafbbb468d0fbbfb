package com.bravelio.android.convenience.targets.apiAndShell;

import com.bravelio.android.convenience.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;

/**
 * Use this to get the API processor's protocol version.
 */
public interface HasGetApiProtocolVersionWithTargetsCommand {

    /**
     * Use this to get the API processor's protocol version.
     * @param targets Byte representing the {@link com.bravelio.android.convenience.targets.Target
     *                targets}
     *                to request data from.
     */
    void getApiProtocolVersion(final byte targets);

    /**
     * Adds the given {@link HasGetApiProtocolVersionResponseListener listener} to the list of
     * listeners to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addGetApiProtocolVersionResponseListener
            (final HasGetApiProtocolVersionResponseListener listener);

    /**
     * Remove the given {@link HasGetApiProtocolVersionResponseListener listener} from the list of
     * listeners to be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeGetApiProtocolVersionResponseListener
            (final HasGetApiProtocolVersionResponseListener listener);
}
