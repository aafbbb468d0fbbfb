/*
 * Declares a target-only command with add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasGetCompressedFramePlayerListOfFramesResponseListener;

public interface HasGetCompressedFramePlayerListOfFramesWithTargetsCommand {
 /**
  * Takes no filter or range arguments, only the target byte, which has a range of -128 to 127.
  */
 public abstract void getCompressedFramePlayerListOfFrames(byte targetId) ;
 public abstract void addGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener listenerIn);
 public abstract void removeGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener listenerIn);
}
