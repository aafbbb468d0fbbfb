package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener;

/**
 * Single-target form of 'sleep'. Responses go to listeners registered through the add method
 * below.
 */
public interface HasSleepWithTargetsCommand {
    /**
     * Add a command response listener for 'sleep' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addSleepResponseListener(HasSleepResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'sleep' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeSleepResponseListener(HasSleepResponseListener listener);

    /**
     * targetId is the only argument. It selects the receiving target.
     */
    void sleep(byte targetId);
}
