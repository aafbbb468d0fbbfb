package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to saveCompressedFramePlayerAnimation()
 *
 */
public interface HasSaveCompressedFramePlayerAnimationResponseListener
{
    /**
     * Notification that saveCompressedFramePlayerAnimationResponse has triggered
     * Response for saveCompressedFramePlayerAnimationResponse
     * 
     * @param ackResponse
     * @param saveCompressedFramePlayerAnimationResponseListenerArgs
     */
    public void saveCompressedFramePlayerAnimationResponse(HasResponseStatus ackResponse, HasSaveCompressedFramePlayerAnimationResponseListenerArgs saveCompressedFramePlayerAnimationResponseListenerArgs);
}
