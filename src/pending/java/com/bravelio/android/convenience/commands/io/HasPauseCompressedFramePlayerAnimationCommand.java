/*
 * Declares a no-argument pause command for the compressed frame player animation, plus add and
 * remove methods for its listener. Because it takes no animation id, the call names no particular
 * animation.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasPauseCompressedFramePlayerAnimationResponseListener;

public interface HasPauseCompressedFramePlayerAnimationCommand 
{
    public void addPauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener l);
    public void removePauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener l);
    public void pauseCompressedFramePlayerAnimation();
}
