package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetManufacturingDateResponseListener;

/**
 * Interface containing the method calls for the OTF command GetManufacturingDate.
 *
 * This command sends a Get Manufacturing Date command to the main application processor.
 *
 */ 
public interface HasGetManufacturingDateWithTargetsCommand {
    
    /**
     * Add a HasGetManufacturingDateResponseListener listener that will be notified when a response to this command is found.
     *
     * This command sends a Get Manufacturing Date command to the main application processor.
     *
     * @param listener  The HasGetManufacturingDateResponseListener to notify
     *
     */
    public void addGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener);

    /**
     * Sends the GetManufacturingDate command to the specified device targets
     *
     * This command sends a Get Manufacturing Date command to the main application processor.
     *
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void getManufacturingDate(byte deviceMask);

    /**
     * Remove a HasGetManufacturingDateResponseListener that was previously added
     *
     * This command sends a Get Manufacturing Date command to the main application processor.
     *
     * @param listener  The HasGetManufacturingDateResponseListener that was previously added
     *
     */
    public void removeGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener);
    
}
