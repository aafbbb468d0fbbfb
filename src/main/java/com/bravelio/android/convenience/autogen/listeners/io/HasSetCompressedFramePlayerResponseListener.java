package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to setCompressedFramePlayer()
 *
 */
public interface HasSetCompressedFramePlayerResponseListener
{
    /**
     * Notification that setCompressedFramePlayerResponse has triggered
     * Response for setCompressedFramePlayerResponse
     * 
     * @param ackResponse
     */
    public void setCompressedFramePlayerResponse(HasResponseStatus ackResponse);
}
