/*
 * Declares a command that takes five int rows and a target byte, with add and remove methods for
 * its response listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayer16BitFrameResponseListener;

public interface HasSaveCompressedFramePlayer16BitFrameWithTargetsCommand {
 /**
  * No frame id parameter appears here, while the 64-bit variant takes saveFrameId_in before its
  * rows.
  */
 public abstract void saveCompressedFramePlayer16BitFrame(int row1, int row2, int row3, int row4, int row5, byte targetId) ;
 public abstract void addSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener listenerIn);
 public abstract void removeSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener listenerIn);
}
