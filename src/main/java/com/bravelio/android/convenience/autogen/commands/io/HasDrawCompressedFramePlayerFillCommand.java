package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasDrawCompressedFramePlayerFillResponseListener;

/**
 * The rectangle is given as an upper-left corner plus width and height. Every value is a short, so
 * channel values such as 255 fit without sign handling. The result arrives through response
 * listeners.
 */
public  interface HasDrawCompressedFramePlayerFillCommand
{
    /**
     * adds listener for the drawCompressedFramePlayerFillResponse event
     **/
    public void addDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener drawCompressedFramePlayerFillListener);
    
    /**
     * Draws a filled rectangle of the given color.
     * 
     * @param x X coordinate of upper left.
     * @param y Y coordinate of upper left.
     * @param width Pixel width.
     * @param height Pixel height.
     * @param red Red LED color value.
     * @param green Green LED color value.
     * @param blue Blue LED color value.
     **/
    public void drawCompressedFramePlayerFill(short x, short y, short width, short height, short red, short green, short blue);
    
    /**
     * removes listener for the drawCompressedFramePlayerFillResponse event
     **/
    public void removeDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener drawCompressedFramePlayerFillListener);
}
