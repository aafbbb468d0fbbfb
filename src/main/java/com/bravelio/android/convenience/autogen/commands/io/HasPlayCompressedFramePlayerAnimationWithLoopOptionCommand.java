package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener;

/**
 * The loop flag here is given at play time, while the save commands also take a loop flag stored
 * with the animation. This interface does not decide which one applies. Replies arrive through
 * response listeners.
 */
public  interface HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand
{
    /**
     * adds listener for the playCompressedFramePlayerAnimationWithLoopOptionResponse event
     **/
    public void addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener playCompressedFramePlayerAnimationWithLoopOptionListener);
    
    /**
     * Plays a CompressedFramePlayer animation with the loop option.
     * 
     * @param animationId The animation ID to begin playback with.
     * @param loop If true, the animation will repeat.
     **/
    public void playCompressedFramePlayerAnimationWithLoopOption(short animationId, boolean loop);
    
    /**
     * removes listener for the playCompressedFramePlayerAnimationWithLoopOptionResponse event
     **/
    public void removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener playCompressedFramePlayerAnimationWithLoopOptionListener);
}
