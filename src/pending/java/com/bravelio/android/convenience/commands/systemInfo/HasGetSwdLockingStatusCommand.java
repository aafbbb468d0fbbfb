package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetSwdLockingStatusResponseListener;

/**
 * Interface for managing a Get Swd Locking Status command and it's associated response listeners. Implemented by types
 * that represent the Get Swd Locking Status Command.
 */
public interface HasGetSwdLockingStatusCommand
{
    /**
     * Adds a listener to receive responses from the Get Swd Locking Status Command.
     */
    void addGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener);

    /**
     * Removes a listener from receiving responses from the Get Swd Locking Status Command.
     */
    void removeGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener);

    /**
     * Calls the Get Swd Locking Status Command on a toy.
     */
    void getSwdLockingStatus();
}
