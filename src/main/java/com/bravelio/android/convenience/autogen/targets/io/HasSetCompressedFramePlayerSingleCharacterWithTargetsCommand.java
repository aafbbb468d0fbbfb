package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerSingleCharacterResponseListener;

/**
 * Single-target form of 'set Compressed Frame Player Single Character'. Responses go to listeners
 * registered through the add method below.
 */
public interface HasSetCompressedFramePlayerSingleCharacterWithTargetsCommand {
    /**
     * Add a command response listener for 'set Compressed Frame Player Single Character' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addSetCompressedFramePlayerSingleCharacterResponseListener(HasSetCompressedFramePlayerSingleCharacterResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'set Compressed Frame Player Single Character' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeSetCompressedFramePlayerSingleCharacterResponseListener(HasSetCompressedFramePlayerSingleCharacterResponseListener listener);

    /**
     * time is a short like the three colour channels, so argument position is the only thing
     * telling them apart. targetId comes last.
     */
    void setCompressedFramePlayerSingleCharacter(short red, short green, short blue, short time, byte targetId);
}
