package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to saveCompressedFramePlayer64BitFrame()
 *
 */
public interface HasSaveCompressedFramePlayer64BitFrameResponseListener
{
    /**
     * Notification that saveCompressedFramePlayer64BitFrameResponse has triggered
     * Response for saveCompressedFramePlayer64BitFrameResponse
     * 
     * @param ackResponse
     */
    public void saveCompressedFramePlayer64BitFrameResponse(HasResponseStatus ackResponse);
}
