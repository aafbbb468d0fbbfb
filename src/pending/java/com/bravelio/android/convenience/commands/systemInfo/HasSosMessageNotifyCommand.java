package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasSosMessageNotifyListener;

/**
 * Interface for managing a Sos Message Notify command and it's associated listeners. Implemented by types
 * that represent the Sos Message Notify Command.
 */
public interface HasSosMessageNotifyCommand
{
    /**
     * Adds a listener to receive notifications from the Sos Message Notify Command.
     */
    void addSosMessageNotifyListener(HasSosMessageNotifyListener listener);

    /**
     * Removes a listener from receiving notifications from the Sos Message Notify Command.
     */
    void removeSosMessageNotifyListener(HasSosMessageNotifyListener listener);
}
