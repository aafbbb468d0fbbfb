package com.bravelio.android.convenience.targets.core;

import com.bravelio.android.convenience.listeners.core.HasGetVersionsResponseListener;

/**
 * Use this to return the versions of various hardware and software subsystems.
 */
public interface HasGetVersionsWithTargetsCommand {

    /**
     * Use this to return the versions of various hardware and software subsystems.
     * @param targets Byte representing {@link com.bravelio.android.convenience.targets.Target targets} to request data from.
     */
    void getVersions(final byte targets);

    /**
     * Adds the given {@link HasGetVersionsResponseListener listener} to the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addGetVersionsResponseListener(final HasGetVersionsResponseListener listener);

    /**
     * Removes the given {@link HasGetVersionsResponseListener listener} from the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeGetVersionsResponseListener(final HasGetVersionsResponseListener listener);
}
