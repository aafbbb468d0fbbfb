package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous drawCompressedFramePlayerLineResponse call
 */
public interface HasDrawCompressedFramePlayerLineResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */
	public void drawCompressedFramePlayerLineResponse(HasResponseStatus responseStatus);
}
