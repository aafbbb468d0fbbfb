/*
 * Declares a command that takes a frame id and a target byte, plus add and remove methods for its
 * response listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasPlayCompressedFramePlayerFrameResponseListener;

public interface HasPlayCompressedFramePlayerFrameWithTargetsCommand {
 /**
  * frameId is an int, while animation ids elsewhere in this package are shorts.
  */
 public abstract void playCompressedFramePlayerFrame(int frameId, byte targetId) ;
 public abstract void addPlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener listenerIn);
 public abstract void removePlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener listenerIn);
}
