/*
 * Declares a command that takes a rectangle as x, y, width and height, a colour as red, green and
 * blue, and a target byte, plus listener add and remove methods.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasDrawCompressedFramePlayerFillResponseListener;

public interface HasDrawCompressedFramePlayerFillWithTargetsCommand {
 /**
  * Each colour channel is a short, so a value such as 200 fits directly. A byte, with a maximum of
  * 127, could not hold it as a positive value.
  */
 public abstract void drawCompressedFramePlayerFill(short x_in, short y_in, short width_in, short height_in, short red_in, short green_in, short blue_in, byte targetId) ;
 public abstract void addDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener listenerIn);
 public abstract void removeDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener listenerIn);
}
