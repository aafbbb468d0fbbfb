package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetLastErrorInfoResponseListener;

/**
 * Interface containing the method calls for the OTF command GetLastErrorInfo.
 *
 * This command sends Get Last Error Info command to the main application processor.
 *
 */ 
public interface HasGetLastErrorInfoWithTargetsCommand {
    
    /**
     * Add a HasGetLastErrorInfoResponseListener listener that will be notified when a response to this command is found.
     *
     * This command sends Get Last Error Info command to the main application processor.
     *
     * @param listener  The HasGetLastErrorInfoResponseListener to notify
     *
     */
    public void addGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener);

    /**
     * Sends the GetLastErrorInfo command to the specified device targets
     *
     * This command sends Get Last Error Info command to the main application processor.
     *
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void getLastErrorInfo(byte deviceMask);

    /**
     * Remove a HasGetLastErrorInfoResponseListener that was previously added
     *
     * This command sends Get Last Error Info command to the main application processor.
     *
     * @param listener  The HasGetLastErrorInfoResponseListener that was previously added
     *
     */
    public void removeGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener);
    
}
