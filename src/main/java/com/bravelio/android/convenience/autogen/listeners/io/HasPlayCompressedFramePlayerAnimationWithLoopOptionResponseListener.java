package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to playCompressedFramePlayerAnimationWithLoopOption()
 *
 */
public interface HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener
{
    /**
     * Notification that playCompressedFramePlayerAnimationWithLoopOptionResponse has triggered
     * Response for playCompressedFramePlayerAnimationWithLoopOptionResponse
     * 
     * @param ackResponse
     */
    public void playCompressedFramePlayerAnimationWithLoopOptionResponse(HasResponseStatus ackResponse);
}
