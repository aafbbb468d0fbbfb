package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasSetConfigBlockResponseListener;

/**
 * Interface for managing a Set Config Block command and it's associated response listeners. Implemented by types
 * that represent the Set Config Block Command.
 */
public interface HasSetConfigBlockCommand
{
    /**
     * Adds a listener to receive responses from the Set Config Block Command.
     */
    void addSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener);

    /**
     * Removes a listener from receiving responses from the Set Config Block Command.
     */
    void removeSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener);

    /**
     * Calls the Set Config Block Command on a toy.
     */
    void setConfigBlock(long flags, long uuid, short[] data);
}
