package com.bravelio.android.convenience.autogen.commands.apiAndShell;

import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasPingResponseListener;

/**
 * Ping request interface. Replies are delivered through the listeners added here.
 */
public interface HasPingCommand {
        /**
         * PingCommand accepts a null payload and serializes it to no bytes.
         */
        public void ping(short[] payload);
        /**   
     * Calls Ping and notifies the HasPingResponseListener .
     * 
     */
    public void addPingResponseListener(HasPingResponseListener listener);
        /**
     * Calls Ping and removes the HasPingResponseListener
     * if it had subscribed. Will not notify.
     * 
     */
    public void removePingResponseListener(HasPingResponseListener listener);
    }
