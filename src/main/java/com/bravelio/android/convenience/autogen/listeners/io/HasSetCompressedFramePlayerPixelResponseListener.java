package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to setCompressedFramePlayerPixel()
 *
 */
public interface HasSetCompressedFramePlayerPixelResponseListener
{
    /**
     * Notification that setCompressedFramePlayerPixelResponse has triggered
     * Response for setCompressedFramePlayerPixelResponse
     * 
     * @param ackResponse
     */
    public void setCompressedFramePlayerPixelResponse(HasResponseStatus ackResponse);
}
