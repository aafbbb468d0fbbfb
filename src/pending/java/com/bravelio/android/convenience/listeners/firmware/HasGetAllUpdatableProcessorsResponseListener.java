package com.bravelio.android.convenience.listeners.firmware;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous getAllUpdatableProcessorsResponse call
 */
public interface HasGetAllUpdatableProcessorsResponseListener {
	/**
	 * Callback for the Async GetAllUpdatableProcessorsResponse command
	 * 
	 * @param getAllUpdatableProcessorsResponse
	 */
	public void getAllUpdatableProcessorsResponse(HasResponseStatus getAllUpdatableProcessorsResponse);
}
