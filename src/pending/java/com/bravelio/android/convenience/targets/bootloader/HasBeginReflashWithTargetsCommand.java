package com.bravelio.android.convenience.targets.bootloader;

import com.bravelio.android.convenience.listeners.bootloader.HasBeginReflashResponseListener;

/**
 * Use this to begin reflashing firmware. Once this is called, {@link HasHereIsPageWithTargetsCommand HereIsPage} messages must be
 * sent up to complete the firmware reflash.
 */
public interface HasBeginReflashWithTargetsCommand {

    /**
     * Use this to begin reflashing firmware. Once this is called, {@link HasHereIsPageWithTargetsCommand HereIsPage} messages must be
     * sent up to complete the firmware reflash.
     * @param targets Byte representing {@link com.bravelio.android.convenience.targets.Target targets} to request data from.
     */
    void beginReflash(final byte targets);

    /**
     * Adds the given {@link HasBeginReflashResponseListener listener} to the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addBeginReflashResponseListener(final HasBeginReflashResponseListener listener);

    /**
     * Removes the given {@link HasBeginReflashResponseListener listener} from the list of listeners to be asynchronously notified of
     * events.
     * @param listener Listener to be removed.
     */
    void removeBeginReflashResponseListener(final HasBeginReflashResponseListener listener);
}
