package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasEnterDeepSleepResponseListener;

/**
 * Single-target form of 'enter Deep Sleep'. Responses go to listeners registered through the add
 * method below.
 */
public interface HasEnterDeepSleepWithTargetsCommand {
    /**
     * Add a command response listener for 'enter Deep Sleep' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'enter Deep Sleep' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener);

    /**
     * secondsBeforeSleep is a short, so the largest value it can hold is 32767.
     */
    void enterDeepSleep(short secondsBeforeSleep, byte targetId);
}
