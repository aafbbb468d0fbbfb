/*
 * Declares only adding and removing listeners for did-sleep notifications; nothing is sent through
 * it.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasDidSleepNotifyListener;

public interface HasDidSleepNotifyCommand {
  
    void addDidSleepNotifyListener(HasDidSleepNotifyListener listener);
    void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener);
}
