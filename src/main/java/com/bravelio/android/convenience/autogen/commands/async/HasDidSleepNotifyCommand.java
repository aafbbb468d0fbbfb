/*
 * Declares add and remove calls for sleep listeners, which DidSleepNotifyCommand implements with
 * duplicate adds ignored.
 */
package com.bravelio.android.convenience.autogen.commands.async;

import com.bravelio.android.convenience.autogen.listeners.async.HasDidSleepNotifyListener;

public interface HasDidSleepNotifyCommand {
    void addDidSleepNotifyListener(HasDidSleepNotifyListener listener);
    void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener);
}
