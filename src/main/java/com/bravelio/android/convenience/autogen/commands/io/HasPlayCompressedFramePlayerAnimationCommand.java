package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationResponseListener;

/**
 * Use HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand when looping must be chosen at
 * play time. The reply arrives through response listeners, not as a return value.
 */
public  interface HasPlayCompressedFramePlayerAnimationCommand
{
    /**
     * adds listener for the playCompressedFramePlayerAnimationResponse event
     **/
    public void addPlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener playCompressedFramePlayerAnimationListener);
    
    /**
     * Plays a CompressedFramePlayer animation.
     * 
     * @param animationId The animation ID to begin playback with.
     **/
    public void playCompressedFramePlayerAnimation(short animationId);
    
    /**
     * removes listener for the playCompressedFramePlayerAnimationResponse event
     **/
    public void removePlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener playCompressedFramePlayerAnimationListener);
}
