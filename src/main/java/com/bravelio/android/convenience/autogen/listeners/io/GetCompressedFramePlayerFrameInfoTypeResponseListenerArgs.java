package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.autogen.commands.io.IoEnums;

/**
 * Fields returned by the response to getCompressedFramePlayerFrameInfoType()
 * 
 */
public class GetCompressedFramePlayerFrameInfoTypeResponseListenerArgs implements HasGetCompressedFramePlayerFrameInfoTypeResponseListenerArgs
{
    private IoEnums.FrameInfoTypes _frameInfoType;
    
    public GetCompressedFramePlayerFrameInfoTypeResponseListenerArgs(
        IoEnums.FrameInfoTypes frameInfoType)
    {
        // The enum value is stored without a null check, so a null passed here comes back from
        // getFrameInfoType and callers must handle it.
        this._frameInfoType = frameInfoType;
    }
    
    /**
     * Provides access to the _frameInfoType field returned by the response
     */
    @Override
    public IoEnums.FrameInfoTypes getFrameInfoType() { return this._frameInfoType ; };
}
