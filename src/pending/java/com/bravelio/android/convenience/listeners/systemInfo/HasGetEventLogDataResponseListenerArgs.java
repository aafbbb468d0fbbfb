package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Interface for arguments associated with a GetEventLogDataResponse event.
 */
public interface HasGetEventLogDataResponseListenerArgs {

	/**
	 * The event log data.
	 * 
	 * @return The event log data.
	 */
	public short[] getLogData();

}
