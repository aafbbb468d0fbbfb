/*
 * Untargeted contract that SetInactivityTimeoutCommand implements, taking the timeout as an int.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasSetInactivityTimeoutResponseListener;

public interface HasSetInactivityTimeoutCommand {

	public void addSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener);
	public void removeSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener);
	public void setInactivityTimeout(int timeout);
}
