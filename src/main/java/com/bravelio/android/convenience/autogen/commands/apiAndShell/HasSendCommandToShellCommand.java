package com.bravelio.android.convenience.autogen.commands.apiAndShell;

import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendCommandToShellResponseListener;

/**
 * Shell command interface. A reply carries only a status, with no args.
 */
public interface HasSendCommandToShellCommand {
        /**
         * SendCommandToShellCommand appends a NUL character to textCommand before sending it.
         */
        public void sendCommandToShell(String textCommand);
        /**   
     * Calls SendCommandToShell and notifies the HasSendCommandToShellResponseListener .
     * 
     */
    public void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener);
        /**
     * Calls SendCommandToShell and removes the HasSendCommandToShellResponseListener
     * if it had subscribed. Will not notify.
     * 
     */
    public void removeSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener);
    }
