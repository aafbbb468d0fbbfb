package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to resetCompressedFramePlayerAnimation()
 *
 */
public interface HasResetCompressedFramePlayerAnimationResponseListener
{
    /**
     * Notification that resetCompressedFramePlayerAnimationResponse has triggered
     * Response for resetCompressedFramePlayerAnimationResponse
     * 
     * @param ackResponse
     */
    public void resetCompressedFramePlayerAnimationResponse(HasResponseStatus ackResponse);
}
