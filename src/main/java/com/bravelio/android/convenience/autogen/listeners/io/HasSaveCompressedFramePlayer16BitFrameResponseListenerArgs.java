package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * Interface for retrieving the fields from a response for saveCompressedFramePlayer16BitFrame()
 */
public interface HasSaveCompressedFramePlayer16BitFrameResponseListenerArgs
{
    /**
     * Provides access to the _frameIndex field returned by the response
     * 
     * @return The index of the saved frame
     */
    int getFrameIndex();
}
