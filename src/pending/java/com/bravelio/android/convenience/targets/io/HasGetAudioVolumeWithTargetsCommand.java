/*
 * Pairs a target-only query command with methods that register and unregister its response
 * listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasGetAudioVolumeResponseListener;

public interface HasGetAudioVolumeWithTargetsCommand {
 /**
  * Returns void.
  */
 public abstract void getAudioVolume(byte targetId) ;
 public abstract void addGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener listenerIn);
 public abstract void removeGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener listenerIn);
}
