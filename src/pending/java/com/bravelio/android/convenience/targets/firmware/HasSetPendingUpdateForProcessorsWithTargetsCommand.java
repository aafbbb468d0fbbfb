/*
 * Declares a command that takes processor ids and a target byte, the same parameter shape as the
 * clear-pending command, plus listener registration methods.
 */
package com.bravelio.android.convenience.targets.firmware;

import com.bravelio.android.convenience.listeners.firmware.HasSetPendingUpdateForProcessorsResponseListener;

public interface HasSetPendingUpdateForProcessorsWithTargetsCommand {
 /**
  * Each short id spans -32768 to 32767. The array length is not constrained by the signature.
  */
 public abstract void setPendingUpdateForProcessors(short[] processorIdList, byte targetId) ;
 public abstract void addSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listenerIn);
 public abstract void removeSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listenerIn);
}
