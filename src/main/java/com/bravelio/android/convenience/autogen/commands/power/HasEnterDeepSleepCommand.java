/*
 * Declares a deep-sleep request with a duration argument and response listener management; being a
 * short, the duration cannot exceed 32767.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasEnterDeepSleepResponseListener;

public interface HasEnterDeepSleepCommand {

    void enterDeepSleep(short duration);

    void addEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener);

    void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener);
}
