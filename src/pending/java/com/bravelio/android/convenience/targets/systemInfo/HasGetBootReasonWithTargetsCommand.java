package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetBootReasonResponseListener;

/**
 * Interface containing the method calls for the OTF command GetBootReason.
 *
 * This command sends a Get Boot Reason command to the main application processor.
 *
 */ 
public interface HasGetBootReasonWithTargetsCommand {
    
    /**
     * Add a HasGetBootReasonResponseListener listener that will be notified when a response to this command is found.
     *
     * This command sends a Get Boot Reason command to the main application processor.
     *
     * @param listener  The HasGetBootReasonResponseListener to notify
     *
     */
    public void addGetBootReasonResponseListener(HasGetBootReasonResponseListener listener);

    /**
     * Sends the GetBootReason command to the specified device targets
     *
     * This command sends a Get Boot Reason command to the main application processor.
     *
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void getBootReason(byte deviceMask);

    /**
     * Remove a HasGetBootReasonResponseListener that was previously added
     *
     * This command sends a Get Boot Reason command to the main application processor.
     *
     * @param listener  The HasGetBootReasonResponseListener that was previously added
     *
     */
    public void removeGetBootReasonResponseListener(HasGetBootReasonResponseListener listener);
    
}
