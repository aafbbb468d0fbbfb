package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * <b>File name:</b> SaveCompressedFramePlayer16BitFrameResponseListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to saveCompressedFramePlayer16BitFrame<br>
 */
public class SaveCompressedFramePlayer16BitFrameResponseListenerArgs implements HasSaveCompressedFramePlayer16BitFrameResponseListenerArgs{

	/**
	 * Stored as an int with no range check. Whatever index the caller passes, including a negative
	 * one, is returned unchanged.
	 */
	private int _frameIndex;
	
	/**
	 * Default constructor for SaveCompressedFramePlayer16BitFrameResponseListenerArgs.
	 * @param frameIndex frameIndex
	 */
	public SaveCompressedFramePlayer16BitFrameResponseListenerArgs(int frameIndex){
		_frameIndex = frameIndex;
	}

	/**
	 * Returns the value of frameIndex
	 * @return The value of frameIndex
	 */
	@Override
	public int getFrameIndex() {
		return _frameIndex;
	}       


}
