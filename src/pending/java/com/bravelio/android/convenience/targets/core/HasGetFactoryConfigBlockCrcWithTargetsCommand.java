package com.bravelio.android.convenience.targets.core;

import com.bravelio.android.convenience.listeners.core.HasGetFactoryConfigBlockCrcResponseListener;

/**
 * Use this to return a computed CRC of the factory config block.
 */
public interface HasGetFactoryConfigBlockCrcWithTargetsCommand {

    /**
     * Use this to return a computed CRC of the factory config block.
     * @param targets Byte representing {@link com.bravelio.android.convenience.targets.Target targets} to request data from.
     */
    void getFactoryConfigBlockCrc(final byte targets);

    /**
     * Adds the given {@link HasGetFactoryConfigBlockCrcResponseListener listener} to the list of listeners to be asynchronously notified of
     * events.
     * @param listener Listener to be added.
     */
    void addGetFactoryConfigBlockCrcResponseListener(final HasGetFactoryConfigBlockCrcResponseListener listener);

    /**
     * Removes the given {@link HasGetFactoryConfigBlockCrcResponseListener listener} from the list of listeners to be asynchronously notified
     * of events.
     * @param listener Listener to be removed.
     */
    void removeGetFactoryConfigBlockCrcResponseListener(final HasGetFactoryConfigBlockCrcResponseListener listener);
}
