/*
 * Declares a command with the same parameters as the full animation save minus the frame id array,
 * paired with add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener;

public interface HasSaveCompressedFramePlayerAnimationWithoutFramesWithTargetsCommand {
 /**
  * frameIdListLength is still passed even though no id array accompanies it. Callers supply the
  * count alone.
  */
 public abstract void saveCompressedFramePlayerAnimationWithoutFrames(short animationId, short numFrames, boolean loopAnimation, short fade, short[] frameDurationListIn, int frameIdListLength, byte targetId) ;
 public abstract void addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listenerIn);
 public abstract void removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listenerIn);
}
