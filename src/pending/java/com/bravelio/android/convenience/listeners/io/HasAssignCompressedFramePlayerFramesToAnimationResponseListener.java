package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous assignCompressedFramePlayerFramesToAnimationResponse call
 */
public interface HasAssignCompressedFramePlayerFramesToAnimationResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */
	public void assignCompressedFramePlayerFramesToAnimationResponse(HasResponseStatus responseStatus);
}
