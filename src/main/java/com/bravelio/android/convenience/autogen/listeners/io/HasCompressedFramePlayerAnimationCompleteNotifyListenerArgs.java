package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * Interface for retrieving the fields from a response for compressedFramePlayerAnimationCompleteNotify()
 */
public interface HasCompressedFramePlayerAnimationCompleteNotifyListenerArgs
{
    /**
     * Provides access to the _completeEvent field returned by the response
     */
    short getCompleteEvent();
}
