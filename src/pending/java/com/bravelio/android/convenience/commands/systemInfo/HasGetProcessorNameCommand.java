package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetProcessorNameResponseListener;

/**
 * Interface for managing a Get Processor Name command and it's associated response listeners. Implemented by types
 * that represent the Get Processor Name Command.
 */
public interface HasGetProcessorNameCommand
{
    /**
     * Adds a listener to receive responses from the Get Processor Name Command.
     */
    void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener);

    /**
     * Removes a listener from receiving responses from the Get Processor Name Command.
     */
    void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener);

    /**
     * Calls the Get Processor Name Command on a toy.
     */
    void getProcessorName();
}
