package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.autogen.commands.io.IoEnums;

/**
 * Interface for retrieving the fields from a response for playAudioFile()
 */
public interface HasPlayAudioFileListenerArgs
{
    /**
     * Provides access to the _audioPlaybackMode field returned by the response
     */
    IoEnums.AudioPlaybackModes getAudioPlaybackMode();
      
    /**
     * Provides access to the _startingSector field returned by the response
     */
    int getStartingSector();
}
