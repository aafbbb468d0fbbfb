package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to deleteAllCompressedFramePlayerAnimationsAndFrames()
 *
 */
public interface HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener
{
    /**
     * Notification that deleteAllCompressedFramePlayerAnimationsAndFramesResponse has triggered
     * Response for deleteAllCompressedFramePlayerAnimationsAndFramesResponse
     * 
     * @param ackResponse
     */
    public void deleteAllCompressedFramePlayerAnimationsAndFramesResponse(HasResponseStatus ackResponse);
}
