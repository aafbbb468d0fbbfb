package com.bravelio.android.convenience.autogen.commands.systemMode;

import com.bravelio.android.convenience.autogen.listeners.systemMode.HasEnableOutOfBoxStateResponseListener;

/**
 * This has set of commands needs to be implemented if you are using the Enable Out Of Box state command.
 */
public interface HasEnableOutOfBoxStateCommand {
    /**
     * Sends the EnableOutOfBoxState command to the robot.
     *
     * @param on On
     */
    void enableOutOfBoxState(boolean on);

    /**
     * Adds a new listener for response results of the enable out of box state command.
     *
     * @param listener Listener
     */
    void addEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener listener);

    /**
     * Removes an existing listener for response results of the enable out of box state command.
     *
     * @param listener Listener
     */
    void removeEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener listener);
}
