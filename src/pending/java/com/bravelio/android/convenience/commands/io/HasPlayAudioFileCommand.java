/*
 * Declares a command that plays an audio file, plus add and remove methods for its listener.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasPlayAudioFileListener;

public interface HasPlayAudioFileCommand 
{
    public void addPlayAudioFileListener(HasPlayAudioFileListener listener);
    public void removePlayAudioFileListener(HasPlayAudioFileListener listener);
    /**
     * The file is picked by an int rather than a string path, and the playback mode comes from
     * IoEnums.AudioPlaybackModes.
     */
    public void playAudioFile(int path, IoEnums.AudioPlaybackModes playMode);
}
