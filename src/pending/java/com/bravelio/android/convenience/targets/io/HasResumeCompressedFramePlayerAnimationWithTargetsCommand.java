/*
 * Declares a command that takes just a target byte, alongside add and remove methods for its
 * response listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasResumeCompressedFramePlayerAnimationResponseListener;

public interface HasResumeCompressedFramePlayerAnimationWithTargetsCommand {
 /**
  * Has the same target-only shape as the pause command, so the two can be implemented together.
  */
 public abstract void resumeCompressedFramePlayerAnimation(byte targetId) ;
 public abstract void addResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener listenerIn);
 public abstract void removeResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener listenerIn);
}
