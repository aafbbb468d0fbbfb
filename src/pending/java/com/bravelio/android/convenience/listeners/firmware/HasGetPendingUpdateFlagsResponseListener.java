package com.bravelio.android.convenience.listeners.firmware;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous getPendingUpdateFlagsResponse call.
 */
public interface HasGetPendingUpdateFlagsResponseListener {
	/**
	 * Callback for the Async GetPendingUpdateFlagsResponse command
	 * 
	 * @param status {@link HasResponseStatus}
	 * @param args {@link HasGetPendingUpdateFlagsResponseListenerArgs}
	 */
	public void getPendingUpdateFlagsResponse(HasResponseStatus status, HasGetPendingUpdateFlagsResponseListenerArgs args);
}
