/*
 * Declares a frame info type query with add and remove methods for its listener. The query returns
 * void and takes no arguments, so no result comes back from the call itself.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasGetCompressedFramePlayerFrameInfoTypeResponseListener;

public interface HasGetCompressedFramePlayerFrameInfoTypeCommand 
{
    public void addGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener l);
    public void removeGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener l);
    public void getCompressedFramePlayerFrameInfoType();
}
