/*
 * Pairs add and remove for clear-event-log response listeners with a no-argument clearEventLog
 * trigger.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasClearEventLogResponseListener;

public interface HasClearEventLogCommand {
    public void addClearEventLogResponseListener(HasClearEventLogResponseListener listener);
    public void removeClearEventLogResponseListener(HasClearEventLogResponseListener listener);
    public void clearEventLog();
}
