/*
 * Gives read access to event log capacity, bytes used and number of events, each as a long.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetEventLogStatusResponseListenerArgs {

    public long getLogCapacity();

    public long getNumberOfBytesUsed();

    public long getNumberOfEventsInLog();

}
