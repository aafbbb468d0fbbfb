package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * Interface for retrieving the fields from a response for getCompressedFramePlayerListOfFrames()
 */
public interface HasGetCompressedFramePlayerListOfFramesResponseListenerArgs
{
    /**
     * Provides access to the _frameIndexes field returned by the response
     * 
     * @return The indexes of all frames for the given frame info type
     */
    int[] getFrameIndexes();
}
