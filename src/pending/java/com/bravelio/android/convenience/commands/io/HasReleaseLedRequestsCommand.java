/*
 * Declares a no-argument command that releases LED requests, with add and remove methods for the
 * listener type that goes with it.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasReleaseLedRequestsResponseListener;

public interface HasReleaseLedRequestsCommand 
{
    public void addReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener l);
    public void removeReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener l);
    public void releaseLedRequests();
}
