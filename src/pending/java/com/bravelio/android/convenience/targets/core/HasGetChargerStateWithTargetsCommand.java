package com.bravelio.android.convenience.targets.core;

import com.bravelio.android.convenience.listeners.core.HasGetChargerStateResponseListener;

/**
 * Use this to get the current state of the battery charger.
 */
public interface HasGetChargerStateWithTargetsCommand {

    /**
     * Use this to get the current state of the battery charger.
     * @param targets Byte representing {@link com.bravelio.android.convenience.targets.Target targets} to request data from.
     */
    void getChargerState(final byte targets);

    /**
     * Adds the given {@link HasGetChargerStateResponseListener listener} to the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addGetChargerStateResponseListener(final HasGetChargerStateResponseListener listener);

    /**
     * Removes the given {@link HasGetChargerStateResponseListener listener} from the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeGetChargerStateResponseListener(final HasGetChargerStateResponseListener listener);
}
