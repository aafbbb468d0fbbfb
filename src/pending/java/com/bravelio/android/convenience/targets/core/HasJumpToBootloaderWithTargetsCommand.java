package com.bravelio.android.convenience.targets.core;

import com.bravelio.android.convenience.listeners.core.HasJumpToBootloaderResponseListener;

/**
 * Use this to reboot the device to the bootloader in order to start the firmware reflash process.
 */
public interface HasJumpToBootloaderWithTargetsCommand {

    /**
     * Use this to reboot the device to the bootloader in order to start the firmware reflash process.
     * @param targets Byte representing {@link com.bravelio.android.convenience.targets.Target targets} to request data from.
     */
    void jumpToBootloader(final byte targets);

    /**
     * Adds the given {@link HasJumpToBootloaderResponseListener listener} to the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addJumpToBootloaderResponseListener(final HasJumpToBootloaderResponseListener listener);

    /**
     * Removes the given {@link HasJumpToBootloaderResponseListener listener} from the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeJumpToBootloaderResponseListener(final HasJumpToBootloaderResponseListener listener);
}
