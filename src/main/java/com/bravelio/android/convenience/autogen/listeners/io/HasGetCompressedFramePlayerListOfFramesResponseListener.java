package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to getCompressedFramePlayerListOfFrames()
 *
 */
public interface HasGetCompressedFramePlayerListOfFramesResponseListener
{
    /**
     * Notification that getCompressedFramePlayerListOfFramesResponse has triggered
     * Gets all frame indexes for a given frame type
     * 
     * @param ackResponse
     * @param getCompressedFramePlayerListOfFramesResponseListenerArgs
     */
    public void getCompressedFramePlayerListOfFramesResponse(HasResponseStatus ackResponse, HasGetCompressedFramePlayerListOfFramesResponseListenerArgs getCompressedFramePlayerListOfFramesResponseListenerArgs);
}
