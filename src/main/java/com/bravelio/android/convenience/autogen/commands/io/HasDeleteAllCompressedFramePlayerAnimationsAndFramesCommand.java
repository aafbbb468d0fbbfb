/*
 * Declares the request that deletes every compressed frame player animation and frame, together
 * with the methods that add and remove listeners for its response. The delete method takes no
 * arguments, so it cannot be limited to particular animations or frames.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener;

public  interface HasDeleteAllCompressedFramePlayerAnimationsAndFramesCommand
{
    /**
     * adds listener for the deleteAllCompressedFramePlayerAnimationsAndFramesResponse event
     **/
    public void addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener deleteAllCompressedFramePlayerAnimationsAndFramesListener);
    
    /**
     * Deletes all compressed frame animations and frames.
     * 
     **/
    public void deleteAllCompressedFramePlayerAnimationsAndFrames();
    
    /**
     * removes listener for the deleteAllCompressedFramePlayerAnimationsAndFramesResponse event
     **/
    public void removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener deleteAllCompressedFramePlayerAnimationsAndFramesListener);
}
