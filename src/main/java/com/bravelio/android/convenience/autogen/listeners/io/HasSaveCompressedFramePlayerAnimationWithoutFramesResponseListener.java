package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to saveCompressedFramePlayerAnimationWithoutFrames()
 *
 */
public interface HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener
{
    /**
     * Notification that saveCompressedFramePlayerAnimationWithoutFramesResponse has triggered
     * Response for saveCompressedFramePlayerAnimationWithoutFramesResponse
     * 
     * @param ackResponse
     * @param saveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs
     */
    public void saveCompressedFramePlayerAnimationWithoutFramesResponse(HasResponseStatus ackResponse, HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs saveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs);
}
