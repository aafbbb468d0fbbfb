/*
 * Declares a command addressed only by a target byte, with add and remove methods for its response
 * listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasReleaseLedRequestsResponseListener;

public interface HasReleaseLedRequestsWithTargetsCommand {
 /**
  * Takes no LED list, only the target.
  */
 public abstract void releaseLedRequests(byte targetId) ;
 public abstract void addReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener listenerIn);
 public abstract void removeReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener listenerIn);
}
