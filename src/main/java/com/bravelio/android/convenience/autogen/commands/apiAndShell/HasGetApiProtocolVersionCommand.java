package com.bravelio.android.convenience.autogen.commands.apiAndShell;

import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;

/**
 * Request interface for the API protocol version. The reply arrives only through the listeners
 * added here.
 */
public interface HasGetApiProtocolVersionCommand {
        public void getApiProtocolVersion();
        /**   
     * Calls GetApiProtocolVersion and notifies the HasGetApiProtocolVersionResponseListener .
     * 
     */
    public void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener);
        /**
     * Calls GetApiProtocolVersion and removes the HasGetApiProtocolVersionResponseListener
     * if it had subscribed. Will not notify.
     * 
     */
    public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener);
    }
