/*
 * Declares a command addressed only by a target byte, with add and remove methods for its response
 * listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener;

public interface HasDeleteAllCompressedFramePlayerAnimationsAndFramesWithTargetsCommand {
 /**
  * Takes no animation or frame ids, so the call names nothing beyond the destination.
  */
 public abstract void deleteAllCompressedFramePlayerAnimationsAndFrames(byte targetId) ;
 public abstract void addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listenerIn);
 public abstract void removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listenerIn);
}
