/*
 * Declares a command that takes a long mask, a brightness array and a target byte, alongside
 * listener add and remove methods.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasSetAllLedsWith32BitMaskResponseListener;

public interface HasSetAllLedsWith32BitMaskWithTargetsCommand {
 /**
  * A long holds 0xFFFFFFFF, which is 4294967295, as a positive value, while an int tops out at
  * 2147483647.
  */
 public abstract void setAllLedsWith32BitMask(long ledMask, short[] ledBrightnessList, byte targetId) ;
 public abstract void addSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener listenerIn);
 public abstract void removeSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener listenerIn);
}
