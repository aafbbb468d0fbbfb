/*
 * Declares a command that fills a rectangle, given by x, y, width and height, with one red, green
 * and blue color, plus add and remove methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasDrawCompressedFramePlayerFillResponseListener;

public interface HasDrawCompressedFramePlayerFillCommand 
{
    public void addDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener l);
    public void removeDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener l);
    /**
     * All seven values are shorts, and the interface sets no range for coordinates, sizes or color
     * channels.
     */
    public void drawCompressedFramePlayerFill(short x, short y, short width, short height, short red, short green, short blue);
}
