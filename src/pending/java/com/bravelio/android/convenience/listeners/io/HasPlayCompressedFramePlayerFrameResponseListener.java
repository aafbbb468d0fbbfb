package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous playCompressedFramePlayerFrameResponse call
 */
public interface HasPlayCompressedFramePlayerFrameResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */
	public void playCompressedFramePlayerFrameResponse(HasResponseStatus responseStatus);
}
