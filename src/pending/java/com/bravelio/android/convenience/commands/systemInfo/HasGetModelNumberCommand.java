package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetModelNumberResponseListener;

/**
 * Interface for managing a Get Model Number command and it's associated response listeners. Implemented by types
 * that represent the Get Model Number Command.
 */
public interface HasGetModelNumberCommand
{
    /**
     * Adds a listener to receive responses from the Get Model Number Command.
     */
    void addGetModelNumberResponseListener(HasGetModelNumberResponseListener listener);

    /**
     * Removes a listener from receiving responses from the Get Model Number Command.
     */
    void removeGetModelNumberResponseListener(HasGetModelNumberResponseListener listener);

    /**
     * Calls the Get Model Number Command on a toy.
     */
    void getModelNumber();
}
