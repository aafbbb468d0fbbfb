package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasReleaseLedRequestsResponseListener;

/**
 * Takes no arguments and acts on every outstanding LED request at once. The reply comes only
 * through response listeners.
 */
public  interface HasReleaseLedRequestsCommand
{
    /**
     * adds listener for the releaseLedRequestsResponse event
     **/
    public void addReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener releaseLedRequestsListener);
    
    /**
     * Releases any LED requests that are outstanding.
     * 
     **/
    public void releaseLedRequests();
    
    /**
     * removes listener for the releaseLedRequestsResponse event
     **/
    public void removeReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener releaseLedRequestsListener);
}
