package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetSosMessageResponseListener;

/**
 * Interface for managing a Get Sos Message command and it's associated response listeners. Implemented by types
 * that represent the Get Sos Message Command.
 */
public interface HasGetSosMessageCommand
{
    /**
     * Adds a listener to receive responses from the Get Sos Message Command.
     */
    void addGetSosMessageResponseListener(HasGetSosMessageResponseListener listener);

    /**
     * Removes a listener from receiving responses from the Get Sos Message Command.
     */
    void removeGetSosMessageResponseListener(HasGetSosMessageResponseListener listener);

    /**
     * Calls the Get Sos Message Command on a toy.
     */
    void getSosMessage();
}
