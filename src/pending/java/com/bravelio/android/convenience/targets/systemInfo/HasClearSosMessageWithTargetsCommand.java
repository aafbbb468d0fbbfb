package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasClearSosMessageResponseListener;

/**
 * Interface containing the method calls for the OTF command ClearSosMessage.
 *
 * This command sends Clears SOS Message command to the main application processor.
 *
 */ 
public interface HasClearSosMessageWithTargetsCommand {
    
    /**
     * Add a HasClearSosMessageResponseListener listener that will be notified when a response to this command is found.
     *
     * This command sends Clears SOS Message command to the main application processor.
     *
     * @param listener  The HasClearSosMessageResponseListener to notify
     *
     */
    public void addClearSosMessageResponseListener(HasClearSosMessageResponseListener listener);

    /**
     * Sends the ClearSosMessage command to the specified device targets
     *
     * This command sends Clears SOS Message command to the main application processor.
     *
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void clearSosMessage(byte deviceMask);

    /**
     * Remove a HasClearSosMessageResponseListener that was previously added
     *
     * This command sends Clears SOS Message command to the main application processor.
     *
     * @param listener  The HasClearSosMessageResponseListener that was previously added
     *
     */
    public void removeClearSosMessageResponseListener(HasClearSosMessageResponseListener listener);
    
}
