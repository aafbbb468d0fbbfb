package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous saveCompressedFramePlayer64BitFrameResponse call
 */
public interface HasSaveCompressedFramePlayer64BitFrameResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */
	public void saveCompressedFramePlayer64BitFrameResponse(HasResponseStatus responseStatus);
}
