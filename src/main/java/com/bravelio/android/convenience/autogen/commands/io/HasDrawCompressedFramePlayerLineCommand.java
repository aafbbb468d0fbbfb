package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasDrawCompressedFramePlayerLineResponseListener;

/**
 * Both endpoints are given as pixel coordinates, not as a start plus a length. Color channels are
 * shorts, so 255 fits without sign handling. The result arrives through response listeners.
 */
public  interface HasDrawCompressedFramePlayerLineCommand
{
    /**
     * adds listener for the drawCompressedFramePlayerLineResponse event
     **/
    public void addDrawCompressedFramePlayerLineResponseListener(HasDrawCompressedFramePlayerLineResponseListener drawCompressedFramePlayerLineListener);
    
    /**
     * Draws a line of a single color pixel.
     * 
     * @param x1 Starting pixel X coordinate.
     * @param y1 Starting pixel Y coordinate.
     * @param x2 Ending pixel X coordinate.
     * @param y2 Ending pixel Y coordinate.
     * @param red Red LED color value.
     * @param green Green LED color value.
     * @param blue Blue LED color value.
     **/
    public void drawCompressedFramePlayerLine(short x1, short y1, short x2, short y2, short red, short green, short blue);
    
    /**
     * removes listener for the drawCompressedFramePlayerLineResponse event
     **/
    public void removeDrawCompressedFramePlayerLineResponseListener(HasDrawCompressedFramePlayerLineResponseListener drawCompressedFramePlayerLineListener);
}
