/*
 * Declares a query for the compressed frame player's list of frames with add and remove methods
 * for its listener. The query returns void, so no list is returned by the call itself.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasGetCompressedFramePlayerListOfFramesResponseListener;

public interface HasGetCompressedFramePlayerListOfFramesCommand 
{
    public void addGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener l);
    public void removeGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener l);
    public void getCompressedFramePlayerListOfFrames();
}
