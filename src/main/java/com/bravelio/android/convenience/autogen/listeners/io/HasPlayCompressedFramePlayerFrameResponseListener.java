package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to playCompressedFramePlayerFrame()
 *
 */
public interface HasPlayCompressedFramePlayerFrameResponseListener
{
    /**
     * Notification that playCompressedFramePlayerFrameResponse has triggered
     * Response for playCompressedFramePlayerFrameResponse
     * 
     * @param ackResponse
     */
    public void playCompressedFramePlayerFrameResponse(HasResponseStatus ackResponse);
}
