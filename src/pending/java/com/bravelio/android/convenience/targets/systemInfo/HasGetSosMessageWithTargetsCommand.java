package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetSosMessageResponseListener;

/**
 * Interface containing the method calls for the OTF command GetSosMessage.
 *
 * This command sends Get SOS Message command to the main application processor.
 *
 */ 
public interface HasGetSosMessageWithTargetsCommand {
    
    /**
     * Add a HasGetSosMessageResponseListener listener that will be notified when a response to this command is found.
     *
     * This command sends Get SOS Message command to the main application processor.
     *
     * @param listener  The HasGetSosMessageResponseListener to notify
     *
     */
    public void addGetSosMessageResponseListener(HasGetSosMessageResponseListener listener);

    /**
     * Sends the GetSosMessage command to the specified device targets
     *
     * This command sends Get SOS Message command to the main application processor.
     *
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void getSosMessage(byte deviceMask);

    /**
     * Remove a HasGetSosMessageResponseListener that was previously added
     *
     * This command sends Get SOS Message command to the main application processor.
     *
     * @param listener  The HasGetSosMessageResponseListener that was previously added
     *
     */
    public void removeGetSosMessageResponseListener(HasGetSosMessageResponseListener listener);
    
}
