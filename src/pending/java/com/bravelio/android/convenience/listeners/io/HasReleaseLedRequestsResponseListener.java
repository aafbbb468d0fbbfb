package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous releaseLedRequestsResponse call
 */
public interface HasReleaseLedRequestsResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */
	public void releaseLedRequestsResponse(HasResponseStatus responseStatus);
}
