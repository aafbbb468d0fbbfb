package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetSecondaryMainAppVersionResponseListener;

/**
 * Interface containing the method calls for the OTF command GetSecondaryMainAppVersion.
 *
 * This command sends Get Secondary MCU Main Application Version command to the main application processor.
 *
 */ 
public interface HasGetSecondaryMainAppVersionWithTargetsCommand {
    
    /**
     * Add a HasGetSecondaryMainAppVersionResponseListener listener that will be notified when a response to this command is found.
     *
     * This command sends Get Secondary MCU Main Application Version command to the main application processor.
     *
     * @param listener  The HasGetSecondaryMainAppVersionResponseListener to notify
     *
     */
    public void addGetSecondaryMainAppVersionResponseListener(HasGetSecondaryMainAppVersionResponseListener listener);

    /**
     * Sends the GetSecondaryMainAppVersion command to the specified device targets
     *
     * This command sends Get Secondary MCU Main Application Version command to the main application processor.
     *
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void getSecondaryMainAppVersion(byte deviceMask);

    /**
     * Remove a HasGetSecondaryMainAppVersionResponseListener that was previously added
     *
     * This command sends Get Secondary MCU Main Application Version command to the main application processor.
     *
     * @param listener  The HasGetSecondaryMainAppVersionResponseListener that was previously added
     *
     */
    public void removeGetSecondaryMainAppVersionResponseListener(HasGetSecondaryMainAppVersionResponseListener listener);
    
}
