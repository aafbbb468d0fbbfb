package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * Interface for retrieving the fields from a response for saveCompressedFramePlayerAnimationWithoutFrames()
 */
public interface HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs
{
    /**
     * Provides access to the _savedAnimations field returned by the response
     * 
     * @return List of animation indices that were saved
     */
    short[] getSavedAnimations();
}
