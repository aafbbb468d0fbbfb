package com.bravelio.android.convenience.listeners.firmware;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous clearPendingUpdateProcessorsResponse call
 */
public interface HasClearPendingUpdateProcessorsResponseListener {
	/**
	 * Callback for the Async ClearPendingUpdateProcessorsResponse command
	 * 
	 * @param clearPendingUpdateProcessorsResponse
	 */
	public void clearPendingUpdateProcessorsResponse(HasResponseStatus clearPendingUpdateProcessorsResponse);
}
