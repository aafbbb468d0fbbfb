/*
 * Holds the event log data array for its response listener; getLogData returns the same array
 * reference the constructor received.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetEventLogDataResponseListenerArgs implements HasGetEventLogDataResponseListenerArgs {

    private short[] _logData;

    public GetEventLogDataResponseListenerArgs(short[] logData) {
        _logData = logData;
    }

    @Override
    public short[] getLogData() {
        return _logData;
    }

}
