package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Interface for arguments associated with a GetEventLogStatusResponse event.
 */
public interface HasGetEventLogStatusResponseListenerArgs {

	/**
	 * The number of total bytes that the log can hold.
	 * 
	 * @return The number of total bytes that the log can hold.
	 */
	public long getLogCapacity();

	/**
	 * The number of bytes used from the total log.
	 * 
	 * @return The number of bytes used from the total log.
	 */
	public long getNumberOfBytesUsed();

	/**
	 * The number of events in the log.
	 * 
	 * @return The number of events in the log.
	 */
	public long getNumberOfEventsInLog();

}
