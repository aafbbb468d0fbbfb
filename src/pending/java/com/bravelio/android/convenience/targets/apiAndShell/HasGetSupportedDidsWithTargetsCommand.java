package com.bravelio.android.convenience.targets.apiAndShell;

import com.bravelio.android.convenience.listeners.apiAndShell.HasGetSupportedDidsResponseListener;

/**
 * Use this to get the device IDs (DIDs) supported by the API processor.
 */
public interface HasGetSupportedDidsWithTargetsCommand {

    /**
     * Use this to get the device IDs (DIDs) supported by the API processor.
     * @param targets Byte representing the {@link com.bravelio.android.convenience.targets.Target
     *                targets} to request data from.
     */
    void getSupportedDids(final byte targets);

    /**
     * Adds the given {@link HasGetSupportedDidsResponseListener listener} to the list of listeners
     * that will be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addGetSupportedDidsResponseListener(final HasGetSupportedDidsResponseListener listener);

    /**
     * Removes the given {@link HasGetSupportedDidsResponseListener listener} from the list of
     * listeners that will be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeGetSupportedDidsResponseListener
            (final HasGetSupportedDidsResponseListener listener);
}
