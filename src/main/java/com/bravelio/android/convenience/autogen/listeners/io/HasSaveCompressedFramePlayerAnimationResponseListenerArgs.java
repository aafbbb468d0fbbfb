package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * Interface for retrieving the fields from a response for saveCompressedFramePlayerAnimation()
 */
public interface HasSaveCompressedFramePlayerAnimationResponseListenerArgs
{
    /**
     * Provides access to the _animationIndex field returned by the response
     * 
     * @return Index of saved compressed frame player animation
     */
    short getAnimationIndex();
}
