package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * <b>File name:</b> SaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to saveCompressedFramePlayerAnimationWithoutFrames<br>
 */
public class SaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs implements HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs{

	/**
	 * The array is held by reference, not copied, so the caller and getSavedAnimations share it. A
	 * null or empty array is kept as is.
	 */
	private short[] _savedAnimations;
	
	/**
	 * Default constructor for SaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs.
	 * @param savedAnimations savedAnimations
	 */
	public SaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs(short[] savedAnimations){
		_savedAnimations = savedAnimations;
	}

	/**
	 * Returns the value of savedAnimations
	 * @return The value of savedAnimations
	 */
	@Override
	public short[] getSavedAnimations() {
		// Returns the stored array itself, so a listener that edits it changes this object.
		return _savedAnimations;
	}       


}
