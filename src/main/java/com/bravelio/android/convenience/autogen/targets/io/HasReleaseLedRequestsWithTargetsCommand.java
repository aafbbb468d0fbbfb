/*
 * Declares listener registration and a release call that takes only the targetId, so it has no
 * parameter to single out particular requests.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasReleaseLedRequestsResponseListener;

public interface HasReleaseLedRequestsWithTargetsCommand {

	public void addReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener listener);

	public void removeReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener listener);

	public void releaseLedRequests(byte targetId);

}
