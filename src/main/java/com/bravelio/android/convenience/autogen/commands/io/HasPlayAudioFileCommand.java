package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasPlayAudioFileListener;

/**
 * Unlike most request interfaces here, the listener type is named for the playAudioFile event
 * rather than a ...Response event.
 */
public  interface HasPlayAudioFileCommand
{
    /**
     * adds listener for the playAudioFile event
     **/
    public void addPlayAudioFileListener(HasPlayAudioFileListener playAudioFileListener);
    
    /**
     * Plays an audio sample file from the specified file ID.
     * 
     * @param fileID The file ID of the audio sample to play.
     * @param playMode Enum indicating how the audio should be played.
     **/
    public void playAudioFile(int fileID, IoEnums.AudioPlaybackModes playMode);
    
    /**
     * removes listener for the playAudioFile event
     **/
    public void removePlayAudioFileListener(HasPlayAudioFileListener playAudioFileListener);
}
