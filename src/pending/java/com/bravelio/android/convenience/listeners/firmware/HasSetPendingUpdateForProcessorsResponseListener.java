package com.bravelio.android.convenience.listeners.firmware;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous setPendingUpdateForProcessorsResponse call
 */
public interface HasSetPendingUpdateForProcessorsResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 * @param args {@link HasSetPendingUpdateForProcessorsResponseListenerArgs}
	 */
	public void setPendingUpdateForProcessorsResponse(HasResponseStatus responseStatus, HasSetPendingUpdateForProcessorsResponseListenerArgs args);
}
