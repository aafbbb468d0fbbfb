package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayerAnimationResponseListener;

/**
 * The counts travel separately from their arrays. Keep durationCount equal to durations.length and
 * frameCount equal to frameIds.length.
 */
public  interface HasSaveCompressedFramePlayerAnimationCommand
{
    /**
     * adds listener for the saveCompressedFramePlayerAnimationResponse event
     **/
    public void addSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener saveCompressedFramePlayerAnimationListener);
    
    /**
     * removes listener for the saveCompressedFramePlayerAnimationResponse event
     */
    public void removeSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener saveCompressedFramePlayerAnimationListener);
    
    /**
     * Saves a new CompressedFramePlayer animation.
     * 
     * @param animationId The animation ID to assign.
     * @param fadeTime The default fade time between frames.
     * @param loop If true, the animation will loop when played.
     * @param durationCount The number of frame durations values included.
     * @param durations Array of default frame duration values, one for each frame.
     * @param frameCount The number of frames in the given array.
     * @param frameIds The frame IDs to assign the given animation.
     **/
    public void saveCompressedFramePlayerAnimation(short animationId, short fadeTime, boolean loop, short durationCount, short[] durations, int frameCount, int[] frameIds);
}
