package com.bravelio.android.convenience.listeners.io;

/**
 * Interface representing the response from the asynchronous saveCompressedFramePlayerAnimationResponse call
 */
public interface HasSaveCompressedFramePlayerAnimationResponseListenerArgs {
	/**
	 * The animation slot in which this animation is saved
	 * 
	 * @return The animation slot in which this animation is saved
	 */
	public short getAnimationIndex();
}
