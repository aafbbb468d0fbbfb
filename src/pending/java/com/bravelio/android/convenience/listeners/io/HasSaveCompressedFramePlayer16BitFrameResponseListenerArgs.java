package com.bravelio.android.convenience.listeners.io;

/**
 * Interface representing the response from the asynchronous saveCompressedFramePlayer16BitFrameResponse call
 */
public interface HasSaveCompressedFramePlayer16BitFrameResponseListenerArgs {
	/**
	 * An index value pointing out where the compressed 16-bit frame was saved
	 * 
	 * @return The index value pointing out where the compressed 16-bit frame was saved
	 */
	public int getFrameIndex();
}
