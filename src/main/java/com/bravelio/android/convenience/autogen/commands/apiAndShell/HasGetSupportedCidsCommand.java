package com.bravelio.android.convenience.autogen.commands.apiAndShell;

import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedCidsResponseListener;

/**
 * Request interface for the command ids of one device. Replies reach only the registered
 * listeners.
 */
public interface HasGetSupportedCidsCommand {
        /**
         * The DID is sent as the sole payload field.
         */
        public void getSupportedCids(short DID);
        /**   
     * Calls GetSupportedCids and notifies the HasGetSupportedCidsResponseListener .
     * 
     */
    public void addGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener listener);
        /**
     * Calls GetSupportedCids and removes the HasGetSupportedCidsResponseListener
     * if it had subscribed. Will not notify.
     * 
     */
    public void removeGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener listener);
    }
