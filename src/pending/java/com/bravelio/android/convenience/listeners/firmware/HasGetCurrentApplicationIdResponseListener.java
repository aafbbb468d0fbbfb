package com.bravelio.android.convenience.listeners.firmware;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous getCurrentApplicationIdResponse call.
 */
public interface HasGetCurrentApplicationIdResponseListener {
	/**
	 * Callback for the Async GetCurrentApplicationIdResponse command
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 * @param args {@link HasGetCurrentApplicationIdResponseListenerArgs}
	 */
	public void getCurrentApplicationIdResponse(HasResponseStatus responseStatus, HasGetCurrentApplicationIdResponseListenerArgs args);
}
