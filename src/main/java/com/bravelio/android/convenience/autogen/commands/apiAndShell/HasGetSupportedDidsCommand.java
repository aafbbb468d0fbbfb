package com.bravelio.android.convenience.autogen.commands.apiAndShell;

import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedDidsResponseListener;

/**
 * Request interface for the device ids. Replies reach only the registered listeners.
 */
public interface HasGetSupportedDidsCommand {
        public void getSupportedDids();
        /**   
     * Calls GetSupportedDids and notifies the HasGetSupportedDidsResponseListener .
     * 
     */
    public void addGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener listener);
        /**
     * Calls GetSupportedDids and removes the HasGetSupportedDidsResponseListener
     * if it had subscribed. Will not notify.
     * 
     */
    public void removeGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener listener);
    }
