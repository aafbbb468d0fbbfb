package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to playCompressedFramePlayerAnimation()
 *
 */
public interface HasPlayCompressedFramePlayerAnimationResponseListener
{
    /**
     * Notification that playCompressedFramePlayerAnimationResponse has triggered
     * Response for playCompressedFramePlayerAnimationResponse
     * 
     * @param ackResponse
     */
    public void playCompressedFramePlayerAnimationResponse(HasResponseStatus ackResponse);
}
