package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous deleteAllCompressedFramePlayerAnimationsAndFramesResponse call
 */
public interface HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */
	public void deleteAllCompressedFramePlayerAnimationsAndFramesResponse(HasResponseStatus responseStatus);
}
