package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetModelNumberResponseListener;

/**
 * Interface containing the method calls for the OTF command GetModelNumber.
 *
 * This command has the effect of getting Get Model Number from the connected device.
 *
 */ 
public interface HasGetModelNumberWithTargetsCommand {
    
    /**
     * Add a HasGetModelNumberResponseListener listener that will be notified when a response to this command is found.
     *
     * This command has the effect of getting Get Model Number from the connected device.
     *
     * @param listener  The HasGetModelNumberResponseListener to notify
     *
     */
    public void addGetModelNumberResponseListener(HasGetModelNumberResponseListener listener);

    /**
     * Sends the GetModelNumber command to the specified device targets
     *
     * This command has the effect of getting Get Model Number from the connected device.
     *
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void getModelNumber(byte deviceMask);

    /**
     * Remove a HasGetModelNumberResponseListener that was previously added
     *
     * This command has the effect of getting Get Model Number from the connected device.
     *
     * @param listener  The HasGetModelNumberResponseListener that was previously added
     *
     */
    public void removeGetModelNumberResponseListener(HasGetModelNumberResponseListener listener);
    
}
