/*
 * Declares a command that plays a single frame, plus add and remove methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasPlayCompressedFramePlayerFrameResponseListener;

public interface HasPlayCompressedFramePlayerFrameCommand 
{
    public void addPlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener l);
    public void removePlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener l);
    /**
     * Frame ids here are ints, while animation ids in the other commands are shorts.
     */
    public void playCompressedFramePlayerFrame(int frameId);
}
