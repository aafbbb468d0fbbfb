package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetManufacturingDateResponseListener;

/**
 * Interface for managing a Get Manufacturing Date command and it's associated response listeners. Implemented by types
 * that represent the Get Manufacturing Date Command.
 */
public interface HasGetManufacturingDateCommand
{
    /**
     * Adds a listener to receive responses from the Get Manufacturing Date Command.
     */
    void addGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener);

    /**
     * Removes a listener from receiving responses from the Get Manufacturing Date Command.
     */
    void removeGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener);

    /**
     * Calls the Get Manufacturing Date Command on a toy.
     */
    void getManufacturingDate();
}
