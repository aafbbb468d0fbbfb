package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to setCompressedFramePlayerFrameRotation()
 *
 */
public interface HasSetCompressedFramePlayerFrameRotationResponseListener
{
    /**
     * Notification that setCompressedFramePlayerFrameRotationResponse has triggered
     * Response for setCompressedFramePlayerFrameRotationResponse
     * 
     * @param ackResponse
     */
    public void setCompressedFramePlayerFrameRotationResponse(HasResponseStatus ackResponse);
}
