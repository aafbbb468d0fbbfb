/*
 * Pairs a void command addressed by a target byte with add and remove methods for a listener of
 * the matching response type.
 */
package com.bravelio.android.convenience.targets.firmware;

import com.bravelio.android.convenience.listeners.firmware.HasGetVersionForUpdatableProcessorsResponseListener;

public interface HasGetVersionForUpdatableProcessorsWithTargetsCommand {
 /**
  * The single target byte is the only input, with a range of -128 to 127.
  */
 public abstract void getVersionForUpdatableProcessors(byte targetId) ;
 public abstract void addGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listenerIn);
 public abstract void removeGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listenerIn);
}
