package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetSecondaryMcuBootloaderVersionResponseListener;

/**
 * Interface containing the method calls for the OTF command GetSecondaryMcuBootloaderVersion.
 *
 * This command sends Get Secondary MCU Bootloader Version command to the main application processor.
 *
 */ 
public interface HasGetSecondaryMcuBootloaderVersionWithTargetsCommand {
    
    /**
     * Add a HasGetSecondaryMcuBootloaderVersionResponseListener listener that will be notified when a response to this command is found.
     *
     * This command sends Get Secondary MCU Bootloader Version command to the main application processor.
     *
     * @param listener  The HasGetSecondaryMcuBootloaderVersionResponseListener to notify
     *
     */
    public void addGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener listener);

    /**
     * Sends the GetSecondaryMcuBootloaderVersion command to the specified device targets
     *
     * This command sends Get Secondary MCU Bootloader Version command to the main application processor.
     *
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void getSecondaryMcuBootloaderVersion(byte deviceMask);

    /**
     * Remove a HasGetSecondaryMcuBootloaderVersionResponseListener that was previously added
     *
     * This command sends Get Secondary MCU Bootloader Version command to the main application processor.
     *
     * @param listener  The HasGetSecondaryMcuBootloaderVersionResponseListener that was previously added
     *
     */
    public void removeGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener listener);
    
}
