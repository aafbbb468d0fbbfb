/*
 * Declares a void command addressed by a target byte, plus add and remove methods for the matching
 * response listener. The contract holds no state of its own.
 */
package com.bravelio.android.convenience.targets.firmware;

import com.bravelio.android.convenience.listeners.firmware.HasGetPendingUpdateFlagsResponseListener;

public interface HasGetPendingUpdateFlagsWithTargetsCommand {
 /**
  * Only the target is chosen here.
  */
 public abstract void getPendingUpdateFlags(byte targetId) ;
 public abstract void addGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listenerIn);
 public abstract void removeGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listenerIn);
}
