/*
 * Declares a target-only command with listener add and remove methods. Unlike the setter elsewhere
 * in this package, which takes processor ids, this command carries no processor list.
 */
package com.bravelio.android.convenience.targets.firmware;

import com.bravelio.android.convenience.listeners.firmware.HasGetPendingUpdateForProcessorsResponseListener;

public interface HasGetPendingUpdateForProcessorsWithTargetsCommand {
 /**
  * Returns void.
  */
 public abstract void getPendingUpdateForProcessors(byte targetId) ;
 public abstract void addGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listenerIn);
 public abstract void removeGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listenerIn);
}
