/*
 * Callback for the sleep notification, which passes a response status and no args.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasDidSleepNotifyListener {
    public void didSleepNotify(HasResponseStatus responseStatus);
}
