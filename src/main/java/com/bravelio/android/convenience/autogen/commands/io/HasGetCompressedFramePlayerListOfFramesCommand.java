package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasGetCompressedFramePlayerListOfFramesResponseListener;

/**
 * The implementing command caps the parsed list at 1000 entries of two bytes each and drops a
 * trailing odd byte. Results arrive only through response listeners.
 */
public  interface HasGetCompressedFramePlayerListOfFramesCommand
{
    /**
     * adds listener for the getCompressedFramePlayerListOfFramesResponse event
     **/
    public void addGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener getCompressedFramePlayerListOfFramesListener);
    
    /**
     * Returns a list of up to 1000 available frames.
     * 
     **/
    public void getCompressedFramePlayerListOfFrames();
    
    /**
     * removes listener for the getCompressedFramePlayerListOfFramesResponse event
     **/
    public void removeGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener getCompressedFramePlayerListOfFramesListener);
}
