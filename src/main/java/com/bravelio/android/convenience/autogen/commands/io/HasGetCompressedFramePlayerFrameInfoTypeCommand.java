package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasGetCompressedFramePlayerFrameInfoTypeResponseListener;

/**
 * A query with no arguments. The frame info type arrives only in the response listener, so
 * register a listener before calling getCompressedFramePlayerFrameInfoType.
 */
public  interface HasGetCompressedFramePlayerFrameInfoTypeCommand
{
    /**
     * adds listener for the getCompressedFramePlayerFrameInfoTypeResponse event
     **/
    public void addGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener getCompressedFramePlayerFrameInfoTypeListener);
    
    /**
     * Gets the CompressedFramePlayer frame info type available on the system.
     * 
     **/
    public void getCompressedFramePlayerFrameInfoType();
    
    /**
     * removes listener for the getCompressedFramePlayerFrameInfoTypeResponse event
     **/
    public void removeGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener getCompressedFramePlayerFrameInfoTypeListener);
}
