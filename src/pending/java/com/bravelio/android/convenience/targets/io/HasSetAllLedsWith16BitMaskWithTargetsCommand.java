/*
 * Declares a command that takes an int mask, a brightness array and a target byte, plus add and
 * remove methods for its response listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasSetAllLedsWith16BitMaskResponseListener;

public interface HasSetAllLedsWith16BitMaskWithTargetsCommand {
 /**
  * An int holds a 16-bit mask such as 0xFFFF, which is 65535, as a positive value. A short could
  * not.
  */
 public abstract void setAllLedsWith16BitMask(int ledMask, short[] ledBrightnessList, byte targetId) ;
 public abstract void addSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener listenerIn);
 public abstract void removeSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener listenerIn);
}
