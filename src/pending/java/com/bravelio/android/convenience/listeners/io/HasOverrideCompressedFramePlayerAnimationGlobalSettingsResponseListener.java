package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous overrideCompressedFramePlayerAnimationGlobalSettingsResponse call
 */
public interface HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */
	public void overrideCompressedFramePlayerAnimationGlobalSettingsResponse(HasResponseStatus responseStatus);
}
