package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous getCompressedFramePlayerListOfFramesResponse call
 */
public interface HasGetCompressedFramePlayerListOfFramesResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 * @param args {@link HasGetCompressedFramePlayerListOfFramesResponseListenerArgs}
	 */
	public void getCompressedFramePlayerListOfFramesResponse(HasResponseStatus responseStatus, HasGetCompressedFramePlayerListOfFramesResponseListenerArgs args);
}
