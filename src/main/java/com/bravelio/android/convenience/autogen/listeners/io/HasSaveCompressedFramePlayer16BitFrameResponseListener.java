package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to saveCompressedFramePlayer16BitFrame()
 *
 */
public interface HasSaveCompressedFramePlayer16BitFrameResponseListener
{
    /**
     * Notification that saveCompressedFramePlayer16BitFrameResponse has triggered
     * Response for saveCompressedFramePlayer16BitFrameResponse
     * 
     * @param ackResponse
     * @param saveCompressedFramePlayer16BitFrameResponseListenerArgs
     */
    public void saveCompressedFramePlayer16BitFrameResponse(HasResponseStatus ackResponse, HasSaveCompressedFramePlayer16BitFrameResponseListenerArgs saveCompressedFramePlayer16BitFrameResponseListenerArgs);
}
