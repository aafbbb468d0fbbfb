package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to resumeCompressedFramePlayerAnimation()
 *
 */
public interface HasResumeCompressedFramePlayerAnimationResponseListener
{
    /**
     * Notification that resumeCompressedFramePlayerAnimationResponse has triggered
     * Response for resumeCompressedFramePlayerAnimationResponse
     * 
     * @param ackResponse
     */
    public void resumeCompressedFramePlayerAnimationResponse(HasResponseStatus ackResponse);
}
