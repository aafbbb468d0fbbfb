/*
 * Declares getEventLogData, taking a long start index and a long count before the targets byte,
 * plus add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetEventLogDataResponseListener;

public interface HasGetEventLogDataWithTargetsCommand 
{
	void getEventLogData(long startIndex, long count, byte targets);
	void addGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener);
	void removeGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener);
}
