/*
 * Declares a command that draws a line between two points in one red, green and blue color, plus
 * add and remove methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasDrawCompressedFramePlayerLineResponseListener;

public interface HasDrawCompressedFramePlayerLineCommand 
{
    public void addDrawCompressedFramePlayerLineResponseListener(HasDrawCompressedFramePlayerLineResponseListener l);
    public void removeDrawCompressedFramePlayerLineResponseListener(HasDrawCompressedFramePlayerLineResponseListener l);
    /**
     * No range is set here for the coordinates or color channels, so the interface leaves range
     * handling to each implementer.
     */
    public void drawCompressedFramePlayerLine(short x1, short y1, short x2, short y2, short red, short green, short blue);
}
