package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasSetConfigBlockResponseListener;

/**
 * Interface containing the method calls for the OTF command SetConfigBlock.
 *
 * This command sets a single Config Block in the Flash.&nbsp; Each Config Block is 128 bytes in length.&nbsp; A Config Block can be partially written and partially read.
 *
 */ 
public interface HasSetConfigBlockWithTargetsCommand {
    
    /**
     * Add a HasSetConfigBlockResponseListener listener that will be notified when a response to this command is found.
     *
     * This command sets a single Config Block in the Flash.&nbsp; Each Config Block is 128 bytes in length.&nbsp; A Config Block can be partially written and partially read.
     *
     * @param listener  The HasSetConfigBlockResponseListener to notify
     *
     */
    public void addSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener);

    /**
     * Sends the SetConfigBlock command to the specified device targets
     *
     * This command sets a single Config Block in the Flash.&nbsp; Each Config Block is 128 bytes in length.&nbsp; A Config Block can be partially written and partially read.
     *
     * @param  region  ID of config block to set
     * @param  offset  Offset in Config Block to begin writing
     * @param  data  Data to write.&nbsp; Up to 128 bytes
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void setConfigBlock(long region, long offset, short[] data, byte deviceMask);

    /**
     * Remove a HasSetConfigBlockResponseListener that was previously added
     *
     * This command sets a single Config Block in the Flash.&nbsp; Each Config Block is 128 bytes in length.&nbsp; A Config Block can be partially written and partially read.
     *
     * @param listener  The HasSetConfigBlockResponseListener that was previously added
     *
     */
    public void removeSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener);
    
}
