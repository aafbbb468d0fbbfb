package com.bravelio.android.convenience.targets.apiAndShell;

import com.bravelio.android.convenience.listeners.apiAndShell.HasSendStringToConsoleListener;

/**
 * Use this to register listeners for strings sent to the console.
 */
public interface HasSendStringToConsoleWithTargetsCommand {

    /**
     * Adds the given {@link HasSendStringToConsoleListener listener} to the list of listeners that
     * will be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addSendStringToConsoleListener(final HasSendStringToConsoleListener listener);

    /**
     * Removes the given {@link HasSendStringToConsoleListener listener} from the list of listeners
     * that will be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeSendStringToConsoleListener(final HasSendStringToConsoleListener listener);
}
