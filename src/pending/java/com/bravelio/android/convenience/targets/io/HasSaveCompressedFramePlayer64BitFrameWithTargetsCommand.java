/*
 * Declares a command that takes a frame id, four long rows and a target byte, together with
 * listener add and remove methods.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayer64BitFrameResponseListener;

public interface HasSaveCompressedFramePlayer64BitFrameWithTargetsCommand {
 /**
  * The rows are longs and therefore 64 bits wide. That differs from the five int rows of the
  * 16-bit variant.
  */
 public abstract void saveCompressedFramePlayer64BitFrame(int saveFrameId_in, long row1, long row2, long row3, long row4, byte targetId) ;
 public abstract void addSaveCompressedFramePlayer64BitFrameResponseListener(HasSaveCompressedFramePlayer64BitFrameResponseListener listenerIn);
 public abstract void removeSaveCompressedFramePlayer64BitFrameResponseListener(HasSaveCompressedFramePlayer64BitFrameResponseListener listenerIn);
}
