/*
 * Declares a command that takes two endpoints, a colour and a target byte, with add and remove
 * methods for its response listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasDrawCompressedFramePlayerLineResponseListener;

public interface HasDrawCompressedFramePlayerLineWithTargetsCommand {
 /**
  * The endpoints are (x1_in, y1_in) and (x2_in, y2_in). The colour channels are shorts, as in the
  * fill command.
  */
 public abstract void drawCompressedFramePlayerLine(short x1_in, short y1_in, short x2_in, short y2_in, short red_in, short green_in, short blue_in, byte targetId) ;
 public abstract void addDrawCompressedFramePlayerLineResponseListener(HasDrawCompressedFramePlayerLineResponseListener listenerIn);
 public abstract void removeDrawCompressedFramePlayerLineResponseListener(HasDrawCompressedFramePlayerLineResponseListener listenerIn);
}
