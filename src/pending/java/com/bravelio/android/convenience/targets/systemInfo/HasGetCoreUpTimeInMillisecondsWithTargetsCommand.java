package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetCoreUpTimeInMillisecondsResponseListener;

/**
 * Interface containing the method calls for the OTF command GetCoreUpTimeInMilliseconds.
 *
 * This command sends Get Core Up Time (millisecond) to the main application processor.
 *
 */ 
public interface HasGetCoreUpTimeInMillisecondsWithTargetsCommand {
    
    /**
     * Add a HasGetCoreUpTimeInMillisecondsResponseListener listener that will be notified when a response to this command is found.
     *
     * This command sends Get Core Up Time (millisecond) to the main application processor.
     *
     * @param listener  The HasGetCoreUpTimeInMillisecondsResponseListener to notify
     *
     */
    public void addGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener);

    /**
     * Sends the GetCoreUpTimeInMilliseconds command to the specified device targets
     *
     * This command sends Get Core Up Time (millisecond) to the main application processor.
     *
     * @param  deviceMask  device mask to which this command is sent
     *
     */
    public void getCoreUpTimeInMilliseconds(byte deviceMask);

    /**
     * Remove a HasGetCoreUpTimeInMillisecondsResponseListener that was previously added
     *
     * This command sends Get Core Up Time (millisecond) to the main application processor.
     *
     * @param listener  The HasGetCoreUpTimeInMillisecondsResponseListener that was previously added
     *
     */
    public void removeGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener);
    
}
