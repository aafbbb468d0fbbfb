package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous resetCompressedFramePlayerAnimationResponse call
 */
public interface HasResetCompressedFramePlayerAnimationResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */
	public void resetCompressedFramePlayerAnimationResponse(HasResponseStatus responseStatus);
}
