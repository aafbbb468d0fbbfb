/*
 * Callback for a will-sleep notification, which carries only a status.
 */
package com.bravelio.android.convenience.listeners.async;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasWillSleepNotifyListener {

	public void willSleepNotify(HasResponseStatus status);
}
