/*
 * Declares a command that plays an animation chosen by a short id, plus add and remove methods for
 * its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener;

public interface HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand 
{
    public void addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener l);
    public void removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener l);
    /**
     * Unlike playCompressedFramePlayerAnimation, this call takes the loop choice as a boolean
     * argument on each call.
     */
    public void playCompressedFramePlayerAnimationWithLoopOption(short animationId, boolean loop);
}
