package com.bravelio.android.convenience.targets.core;

import com.bravelio.android.convenience.commands.core.CoreEnums;
import com.bravelio.android.convenience.listeners.core.HasSleepResponseListener;

/**
 * Use this to put the MC into low power "sleep" mode.
 */
public interface HasSleepWithTargetsCommand {

    /**
     * Use this to put the MC into low power "sleep" mode.
     * @param wakeUpInterval {@link com.bravelio.android.convenience.commands.core.CoreEnums.IntervalOptions Interval option} for waking up.
     * @param time Sleep time
     * @param macro Macro ID
     * @param targets Byte representing {@link com.bravelio.android.convenience.targets.Target targets} to set sleep mode for.
     */
    void sleep(CoreEnums.IntervalOptions wakeUpInterval, final short time, final int macro,
               final byte targets);

    /**
     * Adds the given {@link HasSleepResponseListener listener} to the list of listeners to be
     * asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addSleepResponseListener(final HasSleepResponseListener listener);

    /**
     * Removes the given {@link HasSleepResponseListener listener} from the list of listeners to be
     * asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeSleepResponseListener(final HasSleepResponseListener listener);
}
