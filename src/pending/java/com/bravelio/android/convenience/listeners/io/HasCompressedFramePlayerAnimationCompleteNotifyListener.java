package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous compressedFramePlayerAnimationCompleteNotify call
 */
public interface HasCompressedFramePlayerAnimationCompleteNotifyListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 * @param args {@link HasCompressedFramePlayerAnimationCompleteNotifyListenerArgs}
	 */
	public void compressedFramePlayerAnimationCompleteNotify(HasResponseStatus responseStatus, HasCompressedFramePlayerAnimationCompleteNotifyListenerArgs args);
}
