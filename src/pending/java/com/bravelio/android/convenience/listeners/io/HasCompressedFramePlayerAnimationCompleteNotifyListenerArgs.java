package com.bravelio.android.convenience.listeners.io;

/**
 * Interface representing the response from the asynchronous compressedFramePlayerAnimationCompleteNotify call
 */
public interface HasCompressedFramePlayerAnimationCompleteNotifyListenerArgs {
	/**
	 * A discrete value indicating why the animation complete event occurred: success, error, etc.
	 * 
	 * @return A discrete value indicating why the animation complete event occurred
	 */
	public short getCompleteEvent();
}
