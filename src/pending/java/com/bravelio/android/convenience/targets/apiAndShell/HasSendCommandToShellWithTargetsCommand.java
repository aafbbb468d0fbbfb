package com.bravelio.android.convenience.targets.apiAndShell;

import com.bravelio.android.convenience.listeners.apiAndShell.HasSendCommandToShellResponseListener;

/**
 * Use this to send a serialized ASCII command to the command shell. The command will be
 * parsed and a response will be returned serialized in ASCII.
 */
public interface HasSendCommandToShellWithTargetsCommand {

    /**
     * Use this to send a serialized ASCII command to the command shell. The command will be
     * parsed and a response will be returned serialized in ASCII.
     * @param serializedCommand String containing a serialized command to send.
     * @param targets Byte representing the {@link com.bravelio.android.convenience.targets.Target
     *                targets} to send the shell command to.
     */
    void sendCommandToShell(final String serializedCommand, final byte targets);

    /**
     * Adds the given {@link HasSendCommandToShellResponseListener listener} to the list of
     * listeners that will be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addSendCommandToShellResponseListener(final HasSendCommandToShellResponseListener
                                                       listener);

    /**
     * Removes the given {@link HasSendCommandToShellResponseListener listener} from the list of
     * listeners that will be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeSendCommandToShellResponseListener(final HasSendCommandToShellResponseListener
                                                          listener);


}
