package com.bravelio.android.convenience.targets.bootloader;

import com.bravelio.android.convenience.listeners.bootloader.HasJumpToMainResponseListener;

/**
 * Use this to indicate that the firmware reflashing is complete and that the device should jump to main execution.
 */
public interface HasJumpToMainWithTargetsCommand {

    /**
     * Use this to indicate that the firmware reflashing is complete and that the device should jump to main execution.
     * @param targets Byte representing {@link com.bravelio.android.convenience.targets.Target targets} to request data from.
     */
    void jumpToMain(final byte targets);

    /**
     * Adds the given {@link HasJumpToMainResponseListener listener} to the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addJumpToMainResponseListener(final HasJumpToMainResponseListener listener);

    /**
     * Removes the given {@link HasJumpToMainResponseListener listener} from the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeJumpToMainResponseListener(final HasJumpToMainResponseListener listener);
}
