/*
 * Declares only subscription and unsubscription for will-sleep notification listeners; it sends no
 * request.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener;

public interface HasWillSleepNotifyCommand {
  
    void addWillSleepNotifyListener(HasWillSleepNotifyListener listener);
    void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener);
}
