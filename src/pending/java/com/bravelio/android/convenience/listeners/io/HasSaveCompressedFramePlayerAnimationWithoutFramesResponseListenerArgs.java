package com.bravelio.android.convenience.listeners.io;

/**
 * Interface representing the response from the asynchronous saveCompressedFramePlayerAnimationWithoutFramesResponse call
 */
public interface HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs {
	/**
	 * An array of animations which are saved
	 * 
	 * @return The array of animations which are saved
	 */
	public short[] getSavedAnimations();
}
