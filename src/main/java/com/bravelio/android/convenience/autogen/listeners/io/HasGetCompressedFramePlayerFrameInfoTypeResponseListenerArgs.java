package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.autogen.commands.io.IoEnums;

/**
 * Interface for retrieving the fields from a response for getCompressedFramePlayerFrameInfoType()
 */
public interface HasGetCompressedFramePlayerFrameInfoTypeResponseListenerArgs
{
    /**
     * Provides access to the _frameInfoType field returned by the response
     */
    IoEnums.FrameInfoTypes getFrameInfoType();
}
