package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *  Interface representing the response from the asynchronous saveCompressedFramePlayer16BitFrameResponse call
 */
public interface HasSaveCompressedFramePlayer16BitFrameResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 * @param args {@link HasSaveCompressedFramePlayer16BitFrameResponseListenerArgs}
	 */
	public void saveCompressedFramePlayer16BitFrameResponse(HasResponseStatus responseStatus, HasSaveCompressedFramePlayer16BitFrameResponseListenerArgs args);
}
