package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a notification from playAudioFile()
 * 
 * 
 */
public interface HasPlayAudioFileListener
{
    /**
     * Notification that playAudioFile has triggered
     * 
     * @param asyncResponse
     * @param playAudioFileListenerArgs
     * 
     */
    void playAudioFile(HasResponseStatus asyncResponse, HasPlayAudioFileListenerArgs playAudioFileListenerArgs);
}
