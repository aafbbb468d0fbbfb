package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to pauseCompressedFramePlayerAnimation()
 *
 */
public interface HasPauseCompressedFramePlayerAnimationResponseListener
{
    /**
     * Notification that pauseCompressedFramePlayerAnimationResponse has triggered
     * Response for pauseCompressedFramePlayerAnimationResponse
     * 
     * @param ackResponse
     */
    public void pauseCompressedFramePlayerAnimationResponse(HasResponseStatus ackResponse);
}
