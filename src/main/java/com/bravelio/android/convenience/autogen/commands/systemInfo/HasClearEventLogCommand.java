/*
 * Declares the operations to register and unregister response listeners and to send the
 * clear-event-log request.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasClearEventLogResponseListener;

public interface HasClearEventLogCommand {

	public abstract void addClearEventLogResponseListener(HasClearEventLogResponseListener listener);

	public abstract void clearEventLog();

	public abstract void removeClearEventLogResponseListener(HasClearEventLogResponseListener listener);

}
