/*
 * Declares a volume query with add and remove methods for its listener; the query returns void, so
 * the call itself yields no value.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasGetAudioVolumeResponseListener;

public interface HasGetAudioVolumeCommand 
{
    public void addGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener l);
    public void removeGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener l);
    public void getAudioVolume();
}
