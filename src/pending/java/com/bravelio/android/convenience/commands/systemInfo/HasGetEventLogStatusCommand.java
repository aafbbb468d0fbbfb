package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetEventLogStatusResponseListener;

/**
 * Interface for managing a Get Event Log Status command and it's associated response listeners. Implemented by types
 * that represent the Get Event Log Status Command.
 */
public interface HasGetEventLogStatusCommand
{
    /**
     * Adds a listener to receive responses from the Get Event Log Status Command.
     */
    void addGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener);

    /**
     * Removes a listener from receiving responses from the Get Event Log Status Command.
     */
    void removeGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener);

    /**
     * Calls the Get Event Log Status Command on a toy.
     */
    void getEventLogStatus();
}
