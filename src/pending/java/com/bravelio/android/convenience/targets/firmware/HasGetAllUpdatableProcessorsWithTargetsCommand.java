/*
 * Declares a command whose only argument is a target byte, together with add and remove methods
 * for its response listener.
 */
package com.bravelio.android.convenience.targets.firmware;

import com.bravelio.android.convenience.listeners.firmware.HasGetAllUpdatableProcessorsResponseListener;

public interface HasGetAllUpdatableProcessorsWithTargetsCommand {
 /**
  * Returns void, so this call gives nothing back to the caller.
  */
 public abstract void getAllUpdatableProcessors(byte targetId) ;
 public abstract void addGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener listenerIn);
 public abstract void removeGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener listenerIn);
}
