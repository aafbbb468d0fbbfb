/*
 * Declares a no-argument reset command for the compressed frame player animation, plus add and
 * remove methods for its listener. It takes no animation id, so the call names no particular
 * animation.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasResetCompressedFramePlayerAnimationResponseListener;

public interface HasResetCompressedFramePlayerAnimationCommand 
{
    public void addResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener l);
    public void removeResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener l);
    public void resetCompressedFramePlayerAnimation();
}
