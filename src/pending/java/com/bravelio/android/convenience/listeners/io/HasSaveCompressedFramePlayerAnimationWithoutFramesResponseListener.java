package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous saveCompressedFramePlayerAnimationWithoutFramesResponse call
 */
public interface HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 * @param args {@link HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs}
	 */
	public void saveCompressedFramePlayerAnimationWithoutFramesResponse(HasResponseStatus responseStatus, HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs args);
}
