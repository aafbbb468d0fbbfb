/*
 * Declares a target-only command with add and remove methods for a listener of the matching
 * response type.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasResetCompressedFramePlayerAnimationResponseListener;

public interface HasResetCompressedFramePlayerAnimationWithTargetsCommand {
 /**
  * Takes no animation id, the same as pause and resume.
  */
 public abstract void resetCompressedFramePlayerAnimation(byte targetId) ;
 public abstract void addResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener listenerIn);
 public abstract void removeResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener listenerIn);
}
