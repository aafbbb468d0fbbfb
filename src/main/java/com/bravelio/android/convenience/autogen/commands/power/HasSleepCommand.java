/*
 * Declares a no-argument sleep request and add and remove for its response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener;

public interface HasSleepCommand {

    void sleep();

    void addSleepResponseListener(HasSleepResponseListener listener);

    void removeSleepResponseListener(HasSleepResponseListener listener);
}
