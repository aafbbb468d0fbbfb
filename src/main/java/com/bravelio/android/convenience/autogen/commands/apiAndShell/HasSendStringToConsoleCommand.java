package com.bravelio.android.convenience.autogen.commands.apiAndShell;

import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendStringToConsoleListener;

/**
 * Declares no send method, only listener registration for strings the implementing command
 * receives.
 */
public interface HasSendStringToConsoleCommand {
    /**   
     * Calls SendStringToConsole and notifies the HasSendStringToConsoleListener .
     * 
     */
    public void addSendStringToConsoleListener(HasSendStringToConsoleListener listener);
        /**
     * Calls SendStringToConsole and removes the HasSendStringToConsoleListener
     * if it had subscribed. Will not notify.
     * 
     */
    public void removeSendStringToConsoleListener(HasSendStringToConsoleListener listener);
    }
