package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStreamingServiceDataNotifyListener;

/**
 * Only adds and removes listeners for StreamingServiceDataNotify messages. The service that
 * produces them is started and stopped through startStreamingService and stopStreamingService.
 */
public interface HasStreamingServiceDataNotifyCommand {
    
    /**
     * Add a listener for StreamingServiceDataNotify
     *
     * This method registers the specified listener to receive notifications
     * from the StreamingServiceDataNotify command.
     * 
     * @param listener The listener to add
     */
    void addStreamingServiceDataNotifyListener( HasStreamingServiceDataNotifyListener listener );
    
    /**
     * Remove a listener for StreamingServiceDataNotify
     *
     * This method removes the specified listener from receiving notifications
     * from the StreamingServiceDataNotify command.
     * 
     * @param listener The listener to remove
     */
    void removeStreamingServiceDataNotifyListener( HasStreamingServiceDataNotifyListener listener );
}
