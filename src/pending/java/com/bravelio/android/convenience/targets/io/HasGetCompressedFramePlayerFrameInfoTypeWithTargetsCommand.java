/*
 * Declares a command addressed only by a target byte, alongside add and remove methods for a
 * listener of the matching response type.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasGetCompressedFramePlayerFrameInfoTypeResponseListener;

public interface HasGetCompressedFramePlayerFrameInfoTypeWithTargetsCommand {
 /**
  * Takes no frame id, only the destination.
  */
 public abstract void getCompressedFramePlayerFrameInfoType(byte targetId) ;
 public abstract void addGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener listenerIn);
 public abstract void removeGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener listenerIn);
}
