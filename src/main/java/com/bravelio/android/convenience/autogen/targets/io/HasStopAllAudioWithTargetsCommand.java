package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasStopAllAudioResponseListener;

/**
 * Single-target form of 'stop All Audio'. Responses go to listeners registered through the add
 * method below.
 */
public interface HasStopAllAudioWithTargetsCommand {
    /**
     * Add a command response listener for 'stop All Audio' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addStopAllAudioResponseListener(HasStopAllAudioResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'stop All Audio' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeStopAllAudioResponseListener(HasStopAllAudioResponseListener listener);

    /**
     * targetId is the only argument. It selects which target receives the command.
     */
    void stopAllAudio(byte targetId);
}
