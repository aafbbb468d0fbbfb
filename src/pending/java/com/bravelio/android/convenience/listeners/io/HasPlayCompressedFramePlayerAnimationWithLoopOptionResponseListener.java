package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous playCompressedFramePlayerAnimationWithLoopOptionResponse call
 */
public interface HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */	
	public void playCompressedFramePlayerAnimationWithLoopOptionResponse(HasResponseStatus responseStatus);
}
