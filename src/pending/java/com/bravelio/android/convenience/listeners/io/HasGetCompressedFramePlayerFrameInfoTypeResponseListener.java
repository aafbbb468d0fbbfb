package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous getCompressedFramePlayerFrameInfoTypeResponse call
 */
public interface HasGetCompressedFramePlayerFrameInfoTypeResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 * @param args {@link HasGetCompressedFramePlayerFrameInfoTypeResponseListenerArgs}
	 */
	public void getCompressedFramePlayerFrameInfoTypeResponse(HasResponseStatus responseStatus, HasGetCompressedFramePlayerFrameInfoTypeResponseListenerArgs args);
}
