package com.bravelio.android.convenience.targets.core;

import com.bravelio.android.convenience.listeners.core.HasGetPowerStateResponseListener;

/**
 * Use this to return the current power state of the device.
 */
public interface HasGetPowerStateWithTargetsCommand {

    /**
     * Use this to return the current power state of the device.
     * @param targets Byte representing {@link com.bravelio.android.convenience.targets.Target targets} to request data from.
     */
    void getPowerState(final byte targets);

    /**
     * Adds the given {@link HasGetPowerStateResponseListener listener} to the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addGetPowerStateResponseListener(final HasGetPowerStateResponseListener listener);

    /**
     * Removes the given {@link HasGetPowerStateResponseListener listener} from the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeGetPowerStateResponseListener(final HasGetPowerStateResponseListener listener);
}
