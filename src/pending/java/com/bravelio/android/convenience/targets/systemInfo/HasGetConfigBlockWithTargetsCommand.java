package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetConfigBlockResponseListener;

/**
 * Interface containing the method calls for the OTF command GetConfigBlock.
 *
 * This command sends Get Config Block to the main application processor.
 *
 */ 
public interface HasGetConfigBlockWithTargetsCommand {
    
    /**
     * Add a HasGetConfigBlockResponseListener listener that will be notified when a response to this command is found.
     *
     * This command sends Get Config Block to the main application processor.
     *
     * @param listener  The HasGetConfigBlockResponseListener to notify
     *
     */
    public void addGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener);

    /**
     * Sends the GetConfigBlock command to the specified device targets
     *
     * This command sends Get Config Block to the main application processor.
     *
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void getConfigBlock(byte deviceMask);

    /**
     * Remove a HasGetConfigBlockResponseListener that was previously added
     *
     * This command sends Get Config Block to the main application processor.
     *
     * @param listener  The HasGetConfigBlockResponseListener that was previously added
     *
     */
    public void removeGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener);
    
}
