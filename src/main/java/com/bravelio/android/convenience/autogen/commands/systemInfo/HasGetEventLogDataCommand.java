/*
 * Declares an event log data request that takes a start address and a length, with add and remove
 * methods for its response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetEventLogDataResponseListener;

public interface HasGetEventLogDataCommand
{
	void getEventLogData(long startAddress, long length);
	
	void addGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener);
	
	void removeGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener);

}
