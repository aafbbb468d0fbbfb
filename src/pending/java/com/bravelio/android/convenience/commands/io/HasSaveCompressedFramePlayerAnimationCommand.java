/*
 * Declares a command that saves an animation, plus add and remove methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayerAnimationResponseListener;

public interface HasSaveCompressedFramePlayerAnimationCommand 
{
    public void addSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener l);
    public void removeSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener l);
    /**
     * The frame sequence array comes with a separate int length, so the length need not match the
     * array size. Per-frame durations arrive as an int array.
     */
    public void saveCompressedFramePlayerAnimation(short animationId, short FrameTimeMs, boolean loop, short frameCount, short[] frameSequence, int frameSequenceLength, int[] frameDurations);
}
