/*
 * Declares a command with no arguments beyond a target byte, together with add and remove methods
 * for its response listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasPauseCompressedFramePlayerAnimationResponseListener;

public interface HasPauseCompressedFramePlayerAnimationWithTargetsCommand {
 /**
  * No animation id is given, unlike the play command.
  */
 public abstract void pauseCompressedFramePlayerAnimation(byte targetId) ;
 public abstract void addPauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener listenerIn);
 public abstract void removePauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener listenerIn);
}
