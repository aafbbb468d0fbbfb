package com.bravelio.android.convenience.autogen.commands.systemMode;

import com.bravelio.android.convenience.autogen.listeners.systemMode.HasSetPlayModeResponseListener;

/**
 * This has set of commands needs to be implemented if you are using the Set Play Mode command.
 */
public interface HasSetPlayModeCommand {
    /**
     * Sends the SetPlayMode command to the robot.
     *
     * @param playMode Play Mode
     */
    void setPlayMode(int playMode);

    /**
     * Adds a new listener for response results of the set play mode command.
     *
     * @param listener Listener
     */
    void addSetPlayModeResponseListener(HasSetPlayModeResponseListener listener);

    /**
     * Removes an existing listener for response results of the set play mode command.
     *
     * @param listener Listener
     */
    void removeSetPlayModeResponseListener(HasSetPlayModeResponseListener listener);
}
