package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * <b>File name:</b> SaveCompressedFramePlayerAnimationResponseListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to saveCompressedFramePlayerAnimation<br>
 */
public class SaveCompressedFramePlayerAnimationResponseListenerArgs implements HasSaveCompressedFramePlayerAnimationResponseListenerArgs{

	/**
	 * Held as a short, so the constructor's type limits the index to short's range. No further
	 * check is made, and the value is returned as given.
	 */
	private short _animationIndex;
	
	/**
	 * Default constructor for SaveCompressedFramePlayerAnimationResponseListenerArgs.
	 * @param animationIndex animationIndex
	 */
	public SaveCompressedFramePlayerAnimationResponseListenerArgs(short animationIndex){
		_animationIndex = animationIndex;
	}

	/**
	 * Returns the value of animationIndex
	 * @return The value of animationIndex
	 */
	@Override
	public short getAnimationIndex() {
		return _animationIndex;
	}       


}
