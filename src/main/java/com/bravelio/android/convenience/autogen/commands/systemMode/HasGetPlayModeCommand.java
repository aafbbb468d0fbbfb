package com.bravelio.android.convenience.autogen.commands.systemMode;

import com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetPlayModeResponseListener;

/**
 * This has set of commands needs to be implemented if you are using the Get Play Mode command.
 */
public interface HasGetPlayModeCommand {
    /**
     * Sends the GetPlayMode command to the robot.
     */
    void getPlayMode();

    /**
     * Adds a new listener for response results of the get play mode command.
     *
     * @param listener Listener
     */
    void addGetPlayModeResponseListener(HasGetPlayModeResponseListener listener);

    /**
     * Removes an existing listener for response results of the get play mode command.
     *
     * @param listener Listener
     */
    void removeGetPlayModeResponseListener(HasGetPlayModeResponseListener listener);
}
