package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasWriteConfigBlockResponseListener;

/**
 * Interface for managing a Write Config Block command and it's associated response listeners. Implemented by types
 * that represent the Write Config Block Command.
 */
public interface HasWriteConfigBlockCommand
{
    /**
     * Adds a listener to receive responses from the Write Config Block Command.
     */
    void addWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener);

    /**
     * Removes a listener from receiving responses from the Write Config Block Command.
     */
    void removeWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener);

    /**
     * Calls the Write Config Block Command on a toy.
     */
    void writeConfigBlock();
}
