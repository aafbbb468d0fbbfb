package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous pauseCompressedFramePlayerAnimationResponse call
 */
public interface HasPauseCompressedFramePlayerAnimationResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */
	public void pauseCompressedFramePlayerAnimationResponse(HasResponseStatus responseStatus);
}
