/*
 * Pairs a command that takes an animation id and a target byte with methods that register and
 * unregister its response listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasPlayCompressedFramePlayerAnimationResponseListener;

public interface HasPlayCompressedFramePlayerAnimationWithTargetsCommand {
 /**
  * animationId is a short, the same type used for animation ids elsewhere in this package.
  */
 public abstract void playCompressedFramePlayerAnimation(short animationId, byte targetId) ;
 public abstract void addPlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener listenerIn);
 public abstract void removePlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener listenerIn);
}
