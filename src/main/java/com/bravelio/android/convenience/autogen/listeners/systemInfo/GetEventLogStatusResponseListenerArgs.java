/*
 * Carries an event log status reply to its response listener as three longs: capacity, bytes used
 * and number of events. Each is set once in the constructor and returned by its getter.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetEventLogStatusResponseListenerArgs implements HasGetEventLogStatusResponseListenerArgs {

    private long _logCapacity;
    private long _numberOfBytesUsed;
    private long _numberOfEventsInLog;

    /**
     * The parameter order is capacity, bytes used, event count, and no relation between them is
     * checked, such as bytes used staying within capacity.
     */
    public GetEventLogStatusResponseListenerArgs(long logCapacity, long numberOfBytesUsed, long numberOfEventsInLog) {
        _logCapacity = logCapacity;
        _numberOfBytesUsed = numberOfBytesUsed;
        _numberOfEventsInLog = numberOfEventsInLog;
    }

    @Override
    public long getLogCapacity() {
        return _logCapacity;
    }

    @Override
    public long getNumberOfBytesUsed() {
        return _numberOfBytesUsed;
    }

    @Override
    public long getNumberOfEventsInLog() {
        return _numberOfEventsInLog;
    }

}
