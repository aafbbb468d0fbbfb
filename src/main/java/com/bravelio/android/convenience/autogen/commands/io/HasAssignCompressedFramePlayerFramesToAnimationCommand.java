package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasAssignCompressedFramePlayerFramesToAnimationResponseListener;

/**
 * frameCount travels separately from frameNumbers, so callers keep it equal to
 * frameNumbers.length. The result reaches callers only through the registered response listeners,
 * not as a return value.
 */
public  interface HasAssignCompressedFramePlayerFramesToAnimationCommand
{
    /**
     * adds listener for the assignCompressedFramePlayerFramesToAnimationResponse event
     **/
    public void addAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener assignCompressedFramePlayerFramesToAnimationListener);
    
    /**
     * Command to assign existing frames to an existing animation.
     * 
     * @param animationNumber The animation number to assign the frames to.
     * @param frameCount The number of frames in the given array.
     * @param frameNumbers The frame numbers to assign the given animation.
     **/
    public void assignCompressedFramePlayerFramesToAnimation(short animationNumber, int frameCount, int[] frameNumbers);
    
    /**
     * removes listener for the assignCompressedFramePlayerFramesToAnimationResponse event
     **/
    public void removeAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener assignCompressedFramePlayerFramesToAnimationListener);
}
