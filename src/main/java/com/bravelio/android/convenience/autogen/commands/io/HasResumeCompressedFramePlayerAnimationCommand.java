/*
 * Declares the request that resumes a paused compressed frame player animation, with methods to
 * add and remove listeners for its response.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasResumeCompressedFramePlayerAnimationResponseListener;

public  interface HasResumeCompressedFramePlayerAnimationCommand
{
    /**
     * adds listener for the resumeCompressedFramePlayerAnimationResponse event
     **/
    public void addResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener resumeCompressedFramePlayerAnimationListener);
    
    /**
     * Removes a listener for the resumeCompressedFramePlayerAnimationResponse event and matches
     * the add method above.
     */
    public void removeResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener resumeCompressedFramePlayerAnimationListener);
    
    /**
     * Resumes the paused animation.
     * 
     **/
    public void resumeCompressedFramePlayerAnimation();
}
