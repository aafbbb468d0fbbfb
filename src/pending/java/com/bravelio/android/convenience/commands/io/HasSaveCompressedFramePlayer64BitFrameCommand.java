/*
 * Declares a command that saves a frame, plus add and remove methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayer64BitFrameResponseListener;

public interface HasSaveCompressedFramePlayer64BitFrameCommand 
{
    public void addSaveCompressedFramePlayer64BitFrameResponseListener(HasSaveCompressedFramePlayer64BitFrameResponseListener l);
    public void removeSaveCompressedFramePlayer64BitFrameResponseListener(HasSaveCompressedFramePlayer64BitFrameResponseListener l);
    /**
     * The frame id is an int, while the transparent color, two pixel encoding words and one pixel
     * colors value are longs, so they are wider than in the 16-bit form.
     */
    public void saveCompressedFramePlayer64BitFrame(int frameId, long transparentColor, long pixelEncoding0, long pixelEncoding1, long pixelColors);
}
