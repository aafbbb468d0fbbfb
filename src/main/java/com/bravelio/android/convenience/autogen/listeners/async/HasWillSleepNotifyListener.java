/*
 * Callback for a will-sleep notification; it carries only a status and no argument object.
 */
package com.bravelio.android.convenience.autogen.listeners.async;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasWillSleepNotifyListener
{
   void willSleepNotify(HasResponseStatus responseStatus);
}
