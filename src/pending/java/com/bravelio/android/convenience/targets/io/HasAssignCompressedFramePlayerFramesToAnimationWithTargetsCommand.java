/*
 * Declares a command that links an animation id to a list of frame ids on a chosen target. It is
 * paired with add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasAssignCompressedFramePlayerFramesToAnimationResponseListener;

public interface HasAssignCompressedFramePlayerFramesToAnimationWithTargetsCommand {
 /**
  * frameIdListLength is passed separately from frameIdList, and nothing here requires the two to
  * match. For example, a 3-element array could still come with a length of 5.
  */
 public abstract void assignCompressedFramePlayerFramesToAnimation(short animationId, int frameIdListLength, int[] frameIdList, byte targetId) ;
 public abstract void addAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listenerIn);
 public abstract void removeAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listenerIn);
}
