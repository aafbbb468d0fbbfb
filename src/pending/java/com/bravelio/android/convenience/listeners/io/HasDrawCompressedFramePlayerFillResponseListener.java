package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous drawCompressedFramePlayerFillResponse call
 */
public interface HasDrawCompressedFramePlayerFillResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */
	public void drawCompressedFramePlayerFillResponse(HasResponseStatus responseStatus);
}
