/*
 * Gives read access to the event log data of a reply, as a short array.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetEventLogDataResponseListenerArgs {

    public short[] getLogData();

}
