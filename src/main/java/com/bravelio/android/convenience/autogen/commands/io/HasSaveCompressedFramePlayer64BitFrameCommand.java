package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayer64BitFrameResponseListener;

/**
 * Each 64-bit mask is a signed Java long, so a mask with the top bit set is a negative number.
 */
public  interface HasSaveCompressedFramePlayer64BitFrameCommand
{
    /**
     * adds listener for the saveCompressedFramePlayer64BitFrameResponse event
     **/
    public void addSaveCompressedFramePlayer64BitFrameResponseListener(HasSaveCompressedFramePlayer64BitFrameResponseListener saveCompressedFramePlayer64BitFrameListener);
    
    /**
     * removes listener for the saveCompressedFramePlayer64BitFrameResponse event
     */
    public void removeSaveCompressedFramePlayer64BitFrameResponseListener(HasSaveCompressedFramePlayer64BitFrameResponseListener saveCompressedFramePlayer64BitFrameListener);
    
    /**
     * Saves a new 64-bit frame for use with CompressedFramePlayer.
     * 
     * @param frameId The frame ID to assign.
     * @param redswatch1 64-bit mask of the first red swatch.
     * @param redswatch2 64-bit mask of the second red swatch.
     * @param greenswatch1 64-bit mask of the first green swatch.
     * @param greenswatch2 64-bit mask of the second green swatch.
     **/
    public void saveCompressedFramePlayer64BitFrame(int frameId, long redswatch1, long redswatch2, long greenswatch1, long greenswatch2);
}
