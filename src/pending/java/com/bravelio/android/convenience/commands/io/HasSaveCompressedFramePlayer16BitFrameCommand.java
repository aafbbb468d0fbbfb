/*
 * Declares a command that saves a frame, plus add and remove methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayer16BitFrameResponseListener;

public interface HasSaveCompressedFramePlayer16BitFrameCommand 
{
    public void addSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener l);
    public void removeSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener l);
    /**
     * The frame id, the transparent color, a single pixel encoding word and two pixel colors are
     * each passed as an int.
     */
    public void saveCompressedFramePlayer16BitFrame(int frameId, int transparentColor, int pixelEncodings, int pixelColor0, int pixelColor1);
}
