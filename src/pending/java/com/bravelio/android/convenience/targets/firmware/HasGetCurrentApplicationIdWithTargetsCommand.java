/*
 * Pairs a query command that is addressed only by a target byte with methods that register and
 * unregister a listener of its response type.
 */
package com.bravelio.android.convenience.targets.firmware;

import com.bravelio.android.convenience.listeners.firmware.HasGetCurrentApplicationIdResponseListener;

public interface HasGetCurrentApplicationIdWithTargetsCommand {
 /**
  * No arguments besides the destination byte.
  */
 public abstract void getCurrentApplicationId(byte targetId) ;
 public abstract void addGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listenerIn);
 public abstract void removeGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listenerIn);
}
