package com.bravelio.android.convenience.autogen.targets.core;

import com.bravelio.android.convenience.autogen.commands.core.CoreEnums;
import com.bravelio.android.convenience.autogen.listeners.core.HasSleepResponseListener;

/**
 * HasListener for a Bravelio that implements the Sleep command
 * <br>
 */
public interface HasSleepWithTargetsCommand {

    /**
     * Places the Bravelio in sleep.
     * <br>
     * @param intervalTime
     * @param macroId
     * @param option
     * @param targetId
     */
    void sleep(CoreEnums.IntervalOptions intervalTime, short macroId, int option, byte targetId);

    /**
     * The reply to sleep comes through these listeners. The async WillSleep and DidSleep
     * notifications use their own listener types.
     */
    void addSleepResponseListener(HasSleepResponseListener listener);

    void removeSleepResponseListener(HasSleepResponseListener listener);

}
