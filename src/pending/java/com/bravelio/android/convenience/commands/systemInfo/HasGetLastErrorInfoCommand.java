package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetLastErrorInfoResponseListener;

/**
 * Interface for managing a Get Last Error Info command and it's associated response listeners. Implemented by types
 * that represent the Get Last Error Info Command.
 */
public interface HasGetLastErrorInfoCommand
{
    /**
     * Adds a listener to receive responses from the Get Last Error Info Command.
     */
    void addGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener);

    /**
     * Removes a listener from receiving responses from the Get Last Error Info Command.
     */
    void removeGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener);

    /**
     * Calls the Get Last Error Info Command on a toy.
     */
    void getLastErrorInfo();
}
