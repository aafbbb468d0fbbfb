/*
 * Notification callback for an impending sleep; it receives a status object and no args.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasWillSleepNotifyListener {
    void willSleepNotify(HasResponseStatus hasResponseStatus);
}
