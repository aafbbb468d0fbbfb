/*
 * Declares a no-argument command that stops all audio, plus add and remove methods for the
 * listener type that goes with it.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasStopAllAudioResponseListener;

public interface HasStopAllAudioCommand 
{
    public void addStopAllAudioResponseListener(HasStopAllAudioResponseListener l);
    public void removeStopAllAudioResponseListener(HasStopAllAudioResponseListener l);
    public void stopAllAudio();
}
