/*
 * Declares a no-argument resume command for the compressed frame player animation, plus add and
 * remove methods for its listener. Like pause and reset, it takes no animation id.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasResumeCompressedFramePlayerAnimationResponseListener;

public interface HasResumeCompressedFramePlayerAnimationCommand 
{
    public void addResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener l);
    public void removeResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener l);
    public void resumeCompressedFramePlayerAnimation();
}
