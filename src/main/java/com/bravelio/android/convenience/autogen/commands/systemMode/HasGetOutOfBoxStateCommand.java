package com.bravelio.android.convenience.autogen.commands.systemMode;

import com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetOutOfBoxStateResponseListener;

/**
 * This has set of commands needs to be implemented if you are using the Get Out Of Box state command.
 */
public interface HasGetOutOfBoxStateCommand {
    /**
     * Sends the GetOutOfBoxState command to the robot.
     */
    void getOutOfBoxState();

    /**
     * Adds a new listener for response results of the get out of box state command.
     *
     * @param listener Listener
     */
    void addGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener listener);

    /**
     * Removes an existing listener for response results of the get out of box state command.
     *
     * @param listener Listener
     */
    void removeGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener listener);
}
