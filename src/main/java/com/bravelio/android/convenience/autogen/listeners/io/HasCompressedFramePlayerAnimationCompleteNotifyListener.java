package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a notification from compressedFramePlayerAnimationCompleteNotify()
 * 
 * 
 */
public interface HasCompressedFramePlayerAnimationCompleteNotifyListener
{
    /**
     * Notification that compressedFramePlayerAnimationCompleteNotify has triggered
     * 
     * @param asyncResponse
     * @param compressedFramePlayerAnimationCompleteNotifyListenerArgs
     * 
     */
    void compressedFramePlayerAnimationCompleteNotify(HasResponseStatus asyncResponse, HasCompressedFramePlayerAnimationCompleteNotifyListenerArgs compressedFramePlayerAnimationCompleteNotifyListenerArgs);
}
