package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous setAllLedsWith32BitMaskResponse call
 */
public interface HasSetAllLedsWith32BitMaskResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */
	public void setAllLedsWith32BitMaskResponse(HasResponseStatus responseStatus);
}
