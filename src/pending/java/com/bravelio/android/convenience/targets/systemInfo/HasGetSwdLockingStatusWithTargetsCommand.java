package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetSwdLockingStatusResponseListener;

/**
 * Interface containing the method calls for the OTF command GetSwdLockingStatus.
 *
 * This command has the effect of getting Get SWD Locking Status from the connected device.
 *
 */ 
public interface HasGetSwdLockingStatusWithTargetsCommand {
    
    /**
     * Add a HasGetSwdLockingStatusResponseListener listener that will be notified when a response to this command is found.
     *
     * This command has the effect of getting Get SWD Locking Status from the connected device.
     *
     * @param listener  The HasGetSwdLockingStatusResponseListener to notify
     *
     */
    public void addGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener);

    /**
     * Sends the GetSwdLockingStatus command to the specified device targets
     *
     * This command has the effect of getting Get SWD Locking Status from the connected device.
     *
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void getSwdLockingStatus(byte deviceMask);

    /**
     * Remove a HasGetSwdLockingStatusResponseListener that was previously added
     *
     * This command has the effect of getting Get SWD Locking Status from the connected device.
     *
     * @param listener  The HasGetSwdLockingStatusResponseListener that was previously added
     *
     */
    public void removeGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener);
    
}
