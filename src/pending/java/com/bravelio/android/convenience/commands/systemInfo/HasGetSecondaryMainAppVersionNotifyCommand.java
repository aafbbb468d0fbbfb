package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListener;

/**
 * Interface for managing a Get Secondary Main App Version Notify command and it's associated listeners. Implemented by types
 * that represent the Get Secondary Main App Version Notify Command.
 */
public interface HasGetSecondaryMainAppVersionNotifyCommand
{
    /**
     * Adds a listener to receive notifications from the Get Secondary Main App Version Notify Command.
     */
    void addGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener listener);

    /**
     * Removes a listener from receiving notifications from the Get Secondary Main App Version Notify Command.
     */
    void removeGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener listener);
}
