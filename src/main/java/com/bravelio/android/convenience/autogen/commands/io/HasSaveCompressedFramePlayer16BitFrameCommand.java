package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayer16BitFrameResponseListener;

/**
 * Each 16-bit swatch mask is carried in an int, so values up to 0xFFFF stay positive.
 */
public  interface HasSaveCompressedFramePlayer16BitFrameCommand
{
    /**
     * adds listener for the saveCompressedFramePlayer16BitFrameResponse event
     **/
    public void addSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener saveCompressedFramePlayer16BitFrameListener);
    
    /**
     * removes listener for the saveCompressedFramePlayer16BitFrameResponse event
     */
    public void removeSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener saveCompressedFramePlayer16BitFrameListener);
    
    /**
     * Saves a new 16-bit frame for use with CompressedFramePlayer.
     * 
     * @param frameId The frame ID to assign.
     * @param redswatch1 16-bit mask of the first red swatch.
     * @param redswatch2 16-bit mask of the second red swatch.
     * @param greenswatch1 16-bit mask of the first green swatch.
     * @param greenswatch2 16-bit mask of the second green swatch.
     **/
    public void saveCompressedFramePlayer16BitFrame(int frameId, int redswatch1, int redswatch2, int greenswatch1, int greenswatch2);
}
