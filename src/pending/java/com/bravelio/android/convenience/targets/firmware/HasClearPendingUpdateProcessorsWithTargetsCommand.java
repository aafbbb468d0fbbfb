/*
 * Declares a targeted command that takes an array of processor ids and a one-byte target. It is
 * paired with methods that add and remove a listener of the matching response type.
 */
package com.bravelio.android.convenience.targets.firmware;

import com.bravelio.android.convenience.listeners.firmware.HasClearPendingUpdateProcessorsResponseListener;

public interface HasClearPendingUpdateProcessorsWithTargetsCommand {
 /**
  * The signature sets no bound on the length or nullness of processorIdList. targetId is a Java
  * byte, so it ranges from -128 to 127.
  */
 public abstract void clearPendingUpdateProcessors(short[] processorIdList, byte targetId) ;
 public abstract void addClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listenerIn);
 public abstract void removeClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listenerIn);
}
