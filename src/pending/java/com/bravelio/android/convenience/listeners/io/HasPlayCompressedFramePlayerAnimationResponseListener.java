package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous playCompressedFramePlayerAnimationResponse call
 */
public interface HasPlayCompressedFramePlayerAnimationResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */
	public void playCompressedFramePlayerAnimationResponse(HasResponseStatus responseStatus);
}
