package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerFrameResponseListener;

/**
 * frameId is an int, like the ids assigned by the save-frame commands and returned by the
 * list-of-frames command. Replies arrive through response listeners.
 */
public  interface HasPlayCompressedFramePlayerFrameCommand
{
    /**
     * adds listener for the playCompressedFramePlayerFrameResponse event
     **/
    public void addPlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener playCompressedFramePlayerFrameListener);
    
    /**
     * Plays a CompressedFramePlayer frame.
     * 
     * @param frameId The frame ID to play.
     **/
    public void playCompressedFramePlayerFrame(int frameId);
    
    /**
     * removes listener for the playCompressedFramePlayerFrameResponse event
     **/
    public void removePlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener playCompressedFramePlayerFrameListener);
}
