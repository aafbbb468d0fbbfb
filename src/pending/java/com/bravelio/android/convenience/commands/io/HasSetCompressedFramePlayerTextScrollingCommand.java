/*
 * Declares a command that scrolls a text message, plus add and remove methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerTextScrollingResponseListener;

public interface HasSetCompressedFramePlayerTextScrollingCommand 
{
    public void addSetCompressedFramePlayerTextScrollingResponseListener(HasSetCompressedFramePlayerTextScrollingResponseListener l);
    public void removeSetCompressedFramePlayerTextScrollingResponseListener(HasSetCompressedFramePlayerTextScrollingResponseListener l);
    /**
     * The call takes a scroll delay, a red, green and blue color, a repeat flag and the message
     * String.
     */
    public void setCompressedFramePlayerTextScrolling(short scrollDelay, short red, short green, short blue, boolean repeat, String message);
}
