package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to drawCompressedFramePlayerLine()
 *
 */
public interface HasDrawCompressedFramePlayerLineResponseListener
{
    /**
     * Notification that drawCompressedFramePlayerLineResponse has triggered
     * Response for drawCompressedFramePlayerLineResponse
     * 
     * @param ackResponse
     */
    public void drawCompressedFramePlayerLineResponse(HasResponseStatus ackResponse);
}
