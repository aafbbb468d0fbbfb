/*
 * Callback for a did-sleep notification; only the status is passed, with no arguments.
 */
package com.bravelio.android.convenience.autogen.listeners.async;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasDidSleepNotifyListener
{
   void didSleepNotify(HasResponseStatus responseStatus);
}
