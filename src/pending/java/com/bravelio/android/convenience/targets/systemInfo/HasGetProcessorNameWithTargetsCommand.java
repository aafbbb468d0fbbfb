package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetProcessorNameResponseListener;

/**
 * Interface containing the method calls for the OTF command GetProcessorName.
 *
 * This command returns the name of the processor.
 *
 */ 
public interface HasGetProcessorNameWithTargetsCommand {
    
    /**
     * Add a HasGetProcessorNameResponseListener listener that will be notified when a response to this command is found.
     *
     * This command returns the name of the processor.
     *
     * @param listener  The HasGetProcessorNameResponseListener to notify
     *
     */
    public void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener);

    /**
     * Sends the GetProcessorName command to the specified device targets
     *
     * This command returns the name of the processor.
     *
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void getProcessorName(byte deviceMask);

    /**
     * Remove a HasGetProcessorNameResponseListener that was previously added
     *
     * This command returns the name of the processor.
     *
     * @param listener  The HasGetProcessorNameResponseListener that was previously added
     *
     */
    public void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener);
    
}
