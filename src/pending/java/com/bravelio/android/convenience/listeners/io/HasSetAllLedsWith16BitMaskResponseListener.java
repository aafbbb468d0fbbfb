package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous setAllLedsWith16BitMaskResponse call
 */
public interface HasSetAllLedsWith16BitMaskResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */
	public void setAllLedsWith16BitMaskResponse(HasResponseStatus responseStatus);
}
