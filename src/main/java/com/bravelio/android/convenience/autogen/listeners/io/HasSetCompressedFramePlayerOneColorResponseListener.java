package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to setCompressedFramePlayerOneColor()
 *
 */
public interface HasSetCompressedFramePlayerOneColorResponseListener
{
    /**
     * Notification that setCompressedFramePlayerOneColorResponse has triggered
     * Response for setCompressedFramePlayerOneColorResponse
     * 
     * @param ackResponse
     */
    public void setCompressedFramePlayerOneColorResponse(HasResponseStatus ackResponse);
}
