package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * Fields delivered with a compressedFramePlayerAnimationCompleteNotify notification
 * 
 */
public class CompressedFramePlayerAnimationCompleteNotifyListenerArgs implements HasCompressedFramePlayerAnimationCompleteNotifyListenerArgs
{
    /**
     * Assigned only by the constructor and never changed afterwards, so getCompleteEvent always
     * returns the value passed in.
     */
    private short _completeEvent;
    
    public CompressedFramePlayerAnimationCompleteNotifyListenerArgs(
        short completeEvent)
    {
        this._completeEvent = completeEvent;
    }
    
    /**
     * Provides access to the _completeEvent field returned by the response
     */
    @Override
    public short getCompleteEvent() { return this._completeEvent ; };
}
