/*
 * Declares add and remove calls for will-sleep listeners; WillSleepNotifyCommand implements them
 * and ignores duplicate adds.
 */
package com.bravelio.android.convenience.autogen.commands.async;

import com.bravelio.android.convenience.autogen.listeners.async.HasWillSleepNotifyListener;

public interface HasWillSleepNotifyCommand {
    void addWillSleepNotifyListener(HasWillSleepNotifyListener listener);
    void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener);
}
