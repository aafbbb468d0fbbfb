package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasWakeResponseListener;

/**
 * Single-target form of 'wake'. Responses go to listeners registered through the add method below.
 */
public interface HasWakeWithTargetsCommand {
    /**
     * Add a command response listener for 'wake' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addWakeResponseListener(HasWakeResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'wake' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeWakeResponseListener(HasWakeResponseListener listener);

    /**
     * targetId is the only argument. It selects the receiving target.
     */
    void wake(byte targetId);
}
