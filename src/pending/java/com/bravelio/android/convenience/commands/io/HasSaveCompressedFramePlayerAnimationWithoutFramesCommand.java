/*
 * Declares a command that saves an animation from an id, a frame time, a loop flag, a frame count
 * and a frame sequence, plus add and remove methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener;

public interface HasSaveCompressedFramePlayerAnimationWithoutFramesCommand 
{
    public void addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener l);
    public void removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener l);
    /**
     * The sequence length is passed separately from the array. Unlike
     * saveCompressedFramePlayerAnimation, this call takes no frame durations array.
     */
    public void saveCompressedFramePlayerAnimationWithoutFrames(short animationId, short FrameTimeMs, boolean loop, short frameCount, short[] frameSequence, int frameSequenceLength);
}
