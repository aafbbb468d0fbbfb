/*
 * Declares a command that sets audio volume from a short named percentage, plus listener add and
 * remove methods; no 0 to 100 limit is enforced here.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasSetAudioVolumeResponseListener;

public interface HasSetAudioVolumeCommand 
{
    public void addSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener l);
    public void removeSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener l);
    public void setAudioVolume(short percentage);
}
