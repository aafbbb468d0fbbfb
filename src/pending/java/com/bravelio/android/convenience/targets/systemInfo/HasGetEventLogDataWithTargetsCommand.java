package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetEventLogDataResponseListener;

/**
 * Interface containing the method calls for the OTF command GetEventLogData.
 *
 * This command sends Get Event Log Data command to the main application processor.
 *
 */ 
public interface HasGetEventLogDataWithTargetsCommand {
    
    /**
     * Add a HasGetEventLogDataResponseListener listener that will be notified when a response to this command is found.
     *
     * This command sends Get Event Log Data command to the main application processor.
     *
     * @param listener  The HasGetEventLogDataResponseListener to notify
     *
     */
    public void addGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener);

    /**
     * Sends the GetEventLogData command to the specified device targets
     *
     * This command sends Get Event Log Data command to the main application processor.
     *
     * @param  firstEventNumber  The log entry to begin reading from
     * @param  numEvents  The number of events to read
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void getEventLogData(long firstEventNumber, long numEvents, byte deviceMask);

    /**
     * Remove a HasGetEventLogDataResponseListener that was previously added
     *
     * This command sends Get Event Log Data command to the main application processor.
     *
     * @param listener  The HasGetEventLogDataResponseListener that was previously added
     *
     */
    public void removeGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener);
    
}
