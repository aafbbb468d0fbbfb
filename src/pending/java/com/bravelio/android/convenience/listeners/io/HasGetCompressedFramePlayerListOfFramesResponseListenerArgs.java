package com.bravelio.android.convenience.listeners.io;

/**
 * Interface representing the response from the asynchronous getCompressedFramePlayerListOfFramesResponse call
 */
public interface HasGetCompressedFramePlayerListOfFramesResponseListenerArgs {
	/**
	 * An array of frame indexes currently loaded in RAM
	 * 
	 * @return The frame indexes currently loaded in RAM
	 */
	public int[] getFrameIndexes();
}
