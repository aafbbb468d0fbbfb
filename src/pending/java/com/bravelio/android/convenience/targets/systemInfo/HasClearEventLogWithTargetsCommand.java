package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasClearEventLogResponseListener;

/**
 * Interface containing the method calls for the OTF command ClearEventLog.
 *
 * This command sends Clear Event Log command to the main application processor.
 *
 */ 
public interface HasClearEventLogWithTargetsCommand {
    
    /**
     * Add a HasClearEventLogResponseListener listener that will be notified when a response to this command is found.
     *
     * This command sends Clear Event Log command to the main application processor.
     *
     * @param listener  The HasClearEventLogResponseListener to notify
     *
     */
    public void addClearEventLogResponseListener(HasClearEventLogResponseListener listener);

    /**
     * Sends the ClearEventLog command to the specified device targets
     *
     * This command sends Clear Event Log command to the main application processor.
     *
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void clearEventLog(byte deviceMask);

    /**
     * Remove a HasClearEventLogResponseListener that was previously added
     *
     * This command sends Clear Event Log command to the main application processor.
     *
     * @param listener  The HasClearEventLogResponseListener that was previously added
     *
     */
    public void removeClearEventLogResponseListener(HasClearEventLogResponseListener listener);
    
}
