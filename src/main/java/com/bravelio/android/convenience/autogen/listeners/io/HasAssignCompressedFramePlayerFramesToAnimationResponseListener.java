package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to assignCompressedFramePlayerFramesToAnimation()
 *
 */
public interface HasAssignCompressedFramePlayerFramesToAnimationResponseListener
{
    /**
     * Notification that assignCompressedFramePlayerFramesToAnimationResponse has triggered
     * Response for assignCompressedFramePlayerFramesToAnimationResponse
     * 
     * @param ackResponse
     */
    public void assignCompressedFramePlayerFramesToAnimationResponse(HasResponseStatus ackResponse);
}
