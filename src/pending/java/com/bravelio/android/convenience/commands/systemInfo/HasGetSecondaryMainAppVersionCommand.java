package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetSecondaryMainAppVersionResponseListener;

/**
 * Interface for managing a Get Secondary Main App Version command and it's associated response listeners. Implemented by types
 * that represent the Get Secondary Main App Version Command.
 */
public interface HasGetSecondaryMainAppVersionCommand
{
    /**
     * Adds a listener to receive responses from the Get Secondary Main App Version Command.
     */
    void addGetSecondaryMainAppVersionResponseListener(HasGetSecondaryMainAppVersionResponseListener listener);

    /**
     * Removes a listener from receiving responses from the Get Secondary Main App Version Command.
     */
    void removeGetSecondaryMainAppVersionResponseListener(HasGetSecondaryMainAppVersionResponseListener listener);

    /**
     * Calls the Get Secondary Main App Version Command on a toy.
     */
    void getSecondaryMainAppVersion();
}
