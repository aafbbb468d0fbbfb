package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous saveCompressedFramePlayerAnimationResponse call
 */
public interface HasSaveCompressedFramePlayerAnimationResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 * @param args {@link HasSaveCompressedFramePlayerAnimationResponseListenerArgs}
	 */
	public void saveCompressedFramePlayerAnimationResponse(HasResponseStatus responseStatus, HasSaveCompressedFramePlayerAnimationResponseListenerArgs args);
}
