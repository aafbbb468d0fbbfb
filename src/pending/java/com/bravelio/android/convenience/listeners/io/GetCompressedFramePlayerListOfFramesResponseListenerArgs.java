/*
 * Wraps the int array of frame indexes from a list-of-frames response; the array is stored and
 * returned by reference, not copied.
 */
package com.bravelio.android.convenience.listeners.io;

public class GetCompressedFramePlayerListOfFramesResponseListenerArgs implements HasGetCompressedFramePlayerListOfFramesResponseListenerArgs {
	public int[] _frameIndexes;
	
	public GetCompressedFramePlayerListOfFramesResponseListenerArgs(int[] frameIndexes){
		_frameIndexes = frameIndexes;
	}

	@Override
	public int[] getFrameIndexes() {
		return _frameIndexes;
	}
}
