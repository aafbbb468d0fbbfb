package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetEventLogDataResponseListener.
 */
public class GetEventLogDataResponseListenerArgs implements HasGetEventLogDataResponseListenerArgs {

	public short[] _logData;

	public GetEventLogDataResponseListenerArgs(short[] logData) {
		// Keeps the caller's array, not a copy, and a null array is stored as given.
		this._logData = logData;
	}

	/**
	 * The event log data.
	 * 
	 * @return The event log data.
	 */
	@Override
	public short[] getLogData() {
	    return _logData;
	}

}
