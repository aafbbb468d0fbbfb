package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetEventLogStatusResponseListener.
 */
public class GetEventLogStatusResponseListenerArgs implements HasGetEventLogStatusResponseListenerArgs {

	/**
	 * All three counts are stored as given. Nothing checks that bytes used stays within the
	 * capacity.
	 */
	public long _logCapacity;
	public long _numberOfBytesUsed;
	/**
	 * The event count is stored on its own, and no relation to the byte counts is enforced.
	 */
	public long _numberOfEventsInLog;

	public GetEventLogStatusResponseListenerArgs(long logCapacity, long numberOfBytesUsed, long numberOfEventsInLog) {
		this._logCapacity = logCapacity;
		this._numberOfBytesUsed = numberOfBytesUsed;
		this._numberOfEventsInLog = numberOfEventsInLog;
	}

	/**
	 * The number of total bytes that the log can hold.
	 * 
	 * @return The number of total bytes that the log can hold.
	 */
	@Override
	public long getLogCapacity() {
	    return _logCapacity;
	}

	/**
	 * The number of bytes used from the total log.
	 * 
	 * @return The number of bytes used from the total log.
	 */
	@Override
	public long getNumberOfBytesUsed() {
	    return _numberOfBytesUsed;
	}

	/**
	 * The number of events in the log.
	 * 
	 * @return The number of events in the log.
	 */
	@Override
	public long getNumberOfEventsInLog() {
	    return _numberOfEventsInLog;
	}

}
