/*
 * Declares a command that takes an animation's settings, frame durations, a frame id list and a
 * target byte, plus add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayerAnimationResponseListener;

public interface HasSaveCompressedFramePlayerAnimationWithTargetsCommand {
 /**
  * numFrames, frameDurationListIn.length, frameIdListLength and frameIdListIn.length are all
  * separate, and nothing in the signature ties them together.
  */
 public abstract void saveCompressedFramePlayerAnimation(short animationId, short numFrames, boolean loopAnimation, short fade, short[] frameDurationListIn, int frameIdListLength, int[] frameIdListIn, byte targetId) ;
 public abstract void addSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener listenerIn);
 public abstract void removeSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener listenerIn);
}
