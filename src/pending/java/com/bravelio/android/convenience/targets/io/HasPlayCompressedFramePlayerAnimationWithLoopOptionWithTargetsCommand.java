/*
 * Declares a command that takes an animation id, a boolean loop flag and a target byte, with add
 * and remove methods for its response listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener;

public interface HasPlayCompressedFramePlayerAnimationWithLoopOptionWithTargetsCommand {
 /**
  * This matches the plain play command's signature plus the loopOption flag, so both variants can
  * be offered side by side.
  */
 public abstract void playCompressedFramePlayerAnimationWithLoopOption(short animationId, boolean loopOption, byte targetId) ;
 public abstract void addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener listenerIn);
 public abstract void removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener listenerIn);
}
