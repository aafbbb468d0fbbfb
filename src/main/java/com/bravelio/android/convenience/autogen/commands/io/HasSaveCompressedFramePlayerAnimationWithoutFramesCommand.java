package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener;

/**
 * Like saveCompressedFramePlayerAnimation but without frameIds, and frameCount still gives the
 * number of frames. HasAssignCompressedFramePlayerFramesToAnimationCommand assigns frames to an
 * existing animation. Keep durationCount equal to durations.length.
 */
public  interface HasSaveCompressedFramePlayerAnimationWithoutFramesCommand
{
    /**
     * adds listener for the saveCompressedFramePlayerAnimationWithoutFramesResponse event
     **/
    public void addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener saveCompressedFramePlayerAnimationWithoutFramesListener);
    
    /**
     * removes listener for the saveCompressedFramePlayerAnimationWithoutFramesResponse event
     */
    public void removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener saveCompressedFramePlayerAnimationWithoutFramesListener);
    
    /**
     * Saves a new CompressedFramePlayer animation without frames.
     * 
     * @param animationId The animation ID to assign.
     * @param fadeTime The default fade time between frames.
     * @param loop If true, the animation will loop when played.
     * @param durationCount The number of frame durations values included.
     * @param durations Array of default frame duration values, one for each frame.
     * @param frameCount The number of frames for the animation.
     **/
    public void saveCompressedFramePlayerAnimationWithoutFrames(short animationId, short fadeTime, boolean loop, short durationCount, short[] durations, int frameCount);
}
