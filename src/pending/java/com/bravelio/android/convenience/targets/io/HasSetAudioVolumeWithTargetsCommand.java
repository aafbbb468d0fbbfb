/*
 * Declares a command that takes a volume short and a target byte, with add and remove methods for
 * its response listener.
 */
package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasSetAudioVolumeResponseListener;

public interface HasSetAudioVolumeWithTargetsCommand {
 /**
  * The signature does not restrict audioVolume to any range narrower than a short.
  */
 public abstract void setAudioVolume(short audioVolume, byte targetId) ;
 public abstract void addSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener listenerIn);
 public abstract void removeSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener listenerIn);
}
