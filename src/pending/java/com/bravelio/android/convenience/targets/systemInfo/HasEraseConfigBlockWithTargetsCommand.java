package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasEraseConfigBlockResponseListener;

/**
 * Interface containing the method calls for the OTF command EraseConfigBlock.
 *
 * This command sends a Delete Config Block command to the main application processor.&nbsp; This command will erase the specified config block ID on the target device.&nbsp; This will erase a 128 bytes "page" in Flash.&nbsp; When the Config Block is erased, the new data to be written can consist of anywhere between 1-128 bytes.&nbsp; The Erase Config Block Error User Error means that there was a problem in erasing the user specified Config Block.
 *
 */ 
public interface HasEraseConfigBlockWithTargetsCommand {
    
    /**
     * Add a HasEraseConfigBlockResponseListener listener that will be notified when a response to this command is found.
     *
     * This command sends a Delete Config Block command to the main application processor.&nbsp; This command will erase the specified config block ID on the target device.&nbsp; This will erase a 128 bytes "page" in Flash.&nbsp; When the Config Block is erased, the new data to be written can consist of anywhere between 1-128 bytes.&nbsp; The Erase Config Block Error User Error means that there was a problem in erasing the user specified Config Block.
     *
     * @param listener  The HasEraseConfigBlockResponseListener to notify
     *
     */
    public void addEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener);

    /**
     * Sends the EraseConfigBlock command to the specified device targets
     *
     * This command sends a Delete Config Block command to the main application processor.&nbsp; This command will erase the specified config block ID on the target device.&nbsp; This will erase a 128 bytes "page" in Flash.&nbsp; When the Config Block is erased, the new data to be written can consist of anywhere between 1-128 bytes.&nbsp; The Erase Config Block Error User Error means that there was a problem in erasing the user specified Config Block.
     *
     * @param  region  ID of config block to erase
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void eraseConfigBlock(long region, byte deviceMask);

    /**
     * Remove a HasEraseConfigBlockResponseListener that was previously added
     *
     * This command sends a Delete Config Block command to the main application processor.&nbsp; This command will erase the specified config block ID on the target device.&nbsp; This will erase a 128 bytes "page" in Flash.&nbsp; When the Config Block is erased, the new data to be written can consist of anywhere between 1-128 bytes.&nbsp; The Erase Config Block Error User Error means that there was a problem in erasing the user specified Config Block.
     *
     * @param listener  The HasEraseConfigBlockResponseListener that was previously added
     *
     */
    public void removeEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener);
    
}
