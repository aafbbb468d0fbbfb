package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to getCompressedFramePlayerFrameInfoType()
 *
 */
public interface HasGetCompressedFramePlayerFrameInfoTypeResponseListener
{
    /**
     * Notification that getCompressedFramePlayerFrameInfoTypeResponse has triggered
     * Gets the currently selected compressed frame player frame info type
     * 
     * @param ackResponse
     * @param getCompressedFramePlayerFrameInfoTypeResponseListenerArgs
     */
    public void getCompressedFramePlayerFrameInfoTypeResponse(HasResponseStatus ackResponse, HasGetCompressedFramePlayerFrameInfoTypeResponseListenerArgs getCompressedFramePlayerFrameInfoTypeResponseListenerArgs);
}
