/*
 * Declares the request that resets the current compressed frame player animation, with the add and
 * remove methods for its response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasResetCompressedFramePlayerAnimationResponseListener;

public  interface HasResetCompressedFramePlayerAnimationCommand
{
    /**
     * adds listener for the resetCompressedFramePlayerAnimationResponse event
     **/
    public void addResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener resetCompressedFramePlayerAnimationListener);
    
    /**
     * Removes a listener for the resetCompressedFramePlayerAnimationResponse event and is the
     * counterpart of the add method above.
     */
    public void removeResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener resetCompressedFramePlayerAnimationListener);
    
    /**
     * Resets the current CompressedFramePlayer animation.
     * 
     **/
    public void resetCompressedFramePlayerAnimation();
}
