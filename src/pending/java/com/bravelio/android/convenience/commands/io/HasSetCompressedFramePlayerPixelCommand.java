/*
 * Declares a command that sets one pixel at x and y to a red, green and blue color, all passed as
 * shorts, plus add and remove methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerPixelResponseListener;

public interface HasSetCompressedFramePlayerPixelCommand 
{
    public void addSetCompressedFramePlayerPixelResponseListener(HasSetCompressedFramePlayerPixelResponseListener l);
    public void removeSetCompressedFramePlayerPixelResponseListener(HasSetCompressedFramePlayerPixelResponseListener l);
    public void setCompressedFramePlayerPixel(short x, short y, short red, short green, short blue);
}
