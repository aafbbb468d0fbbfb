/*
 * Declares the request that pauses the current compressed frame player animation, along with the
 * methods that add and remove listeners for its response. The pause method takes no arguments, so
 * it acts on whichever animation is current rather than on a chosen one.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasPauseCompressedFramePlayerAnimationResponseListener;

public  interface HasPauseCompressedFramePlayerAnimationCommand
{
    /**
     * adds listener for the pauseCompressedFramePlayerAnimationResponse event
     **/
    public void addPauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener pauseCompressedFramePlayerAnimationListener);
    
    /**
     * Pauses the current animation.
     * 
     **/
    public void pauseCompressedFramePlayerAnimation();
    
    /**
     * removes listener for the pauseCompressedFramePlayerAnimationResponse event
     **/
    public void removePauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener pauseCompressedFramePlayerAnimationListener);
}
