package com.bravelio.android.convenience.listeners.firmware;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous getPendingUpdateForProcessorsResponse call
 */
public interface HasGetPendingUpdateForProcessorsResponseListener {
	/**
	 * Callback for the Async GetPendingUpdateForProcessorsResponse command
	 * 
	 * @param status {@link HasResponseStatus}
	 * @param args {@link HasGetPendingUpdateForProcessorsResponseListenerArgs}
	 */
	public void getPendingUpdateForProcessorsResponse(HasResponseStatus status, HasGetPendingUpdateForProcessorsResponseListenerArgs args);
}
