/*
 * Declares a command that plays one animation chosen by a short id, plus add and remove methods
 * for its listener; looping is not a parameter of this call.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasPlayCompressedFramePlayerAnimationResponseListener;

public interface HasPlayCompressedFramePlayerAnimationCommand 
{
    public void addPlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener l);
    public void removePlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener l);
    public void playCompressedFramePlayerAnimation(short animationId);
}
