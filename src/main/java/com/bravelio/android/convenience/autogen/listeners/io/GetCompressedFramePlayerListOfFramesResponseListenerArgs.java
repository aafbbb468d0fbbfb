package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * Fields returned by the response to getCompressedFramePlayerListOfFrames()
 * 
 */
public class GetCompressedFramePlayerListOfFramesResponseListenerArgs implements HasGetCompressedFramePlayerListOfFramesResponseListenerArgs
{
    private int[] _frameIndexes;
    
    public GetCompressedFramePlayerListOfFramesResponseListenerArgs(
        int[] frameIndexes)
    {
        // The array is shared rather than copied, so edits through getFrameIndexes or the caller's
        // reference change it. Null and empty arrays are stored unchecked.
        this._frameIndexes = frameIndexes;
    }
    
    /**
     * Provides access to the _frameIndexes field returned by the response
     * 
     * @return The indexes of all frames for the given frame info type
     */
    @Override
    public int[] getFrameIndexes() { return this._frameIndexes ; };
}
