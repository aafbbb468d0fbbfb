package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetEventLogStatusResponseListener;

/**
 * Interface containing the method calls for the OTF command GetEventLogStatus.
 *
 * This command sends Get Event Log Status command to the main application processor.
 *
 */ 
public interface HasGetEventLogStatusWithTargetsCommand {
    
    /**
     * Add a HasGetEventLogStatusResponseListener listener that will be notified when a response to this command is found.
     *
     * This command sends Get Event Log Status command to the main application processor.
     *
     * @param listener  The HasGetEventLogStatusResponseListener to notify
     *
     */
    public void addGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener);

    /**
     * Sends the GetEventLogStatus command to the specified device targets
     *
     * This command sends Get Event Log Status command to the main application processor.
     *
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void getEventLogStatus(byte deviceMask);

    /**
     * Remove a HasGetEventLogStatusResponseListener that was previously added
     *
     * This command sends Get Event Log Status command to the main application processor.
     *
     * @param listener  The HasGetEventLogStatusResponseListener that was previously added
     *
     */
    public void removeGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener);
    
}
