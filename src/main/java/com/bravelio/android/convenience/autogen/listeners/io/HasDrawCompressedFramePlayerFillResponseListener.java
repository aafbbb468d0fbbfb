package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to drawCompressedFramePlayerFill()
 *
 */
public interface HasDrawCompressedFramePlayerFillResponseListener
{
    /**
     * Notification that drawCompressedFramePlayerFillResponse has triggered
     * Response for drawCompressedFramePlayerFillResponse
     * 
     * @param ackResponse
     */
    public void drawCompressedFramePlayerFillResponse(HasResponseStatus ackResponse);
}
