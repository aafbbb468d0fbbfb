/*
 * Exposes response-listener add and remove plus getEventLogData, which takes a starting entry
 * index and a count of entries, both as long.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetEventLogDataResponseListener;

public interface HasGetEventLogDataCommand {
    public void addGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener);
    public void removeGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener);
    public void getEventLogData(long firstEntryIndex, long numberOfEntriesToGet);
}
