package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous resumeCompressedFramePlayerAnimationResponse call
 */
public interface HasResumeCompressedFramePlayerAnimationResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */
	public void resumeCompressedFramePlayerAnimationResponse(HasResponseStatus responseStatus);
}
