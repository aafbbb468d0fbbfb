package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasWriteConfigBlockResponseListener;

/**
 * Interface containing the method calls for the OTF command WriteConfigBlock.
 *
 * This command sends writes entire contents of RAM into the Flash Config Block.&nbsp; This command will fail if the Config Block must be erased before writing.
 *
 */ 
public interface HasWriteConfigBlockWithTargetsCommand {
    
    /**
     * Add a HasWriteConfigBlockResponseListener listener that will be notified when a response to this command is found.
     *
     * This command sends writes entire contents of RAM into the Flash Config Block.&nbsp; This command will fail if the Config Block must be erased before writing.
     *
     * @param listener  The HasWriteConfigBlockResponseListener to notify
     *
     */
    public void addWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener);

    /**
     * Sends the WriteConfigBlock command to the specified device targets
     *
     * This command sends writes entire contents of RAM into the Flash Config Block.&nbsp; This command will fail if the Config Block must be erased before writing.
     *
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void writeConfigBlock(byte deviceMask);

    /**
     * Remove a HasWriteConfigBlockResponseListener that was previously added
     *
     * This command sends writes entire contents of RAM into the Flash Config Block.&nbsp; This command will fail if the Config Block must be erased before writing.
     *
     * @param listener  The HasWriteConfigBlockResponseListener that was previously added
     *
     */
    public void removeWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener);
    
}
