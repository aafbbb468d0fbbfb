package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopStreamingServiceResponseListener;

/**
 * Ends the streaming data service started with startStreamingService. Listeners for streaming data
 * stay registered until removed through their own interface.
 */
public interface HasStopStreamingServiceCommand {
    /**
     * Stop the streaming data service.
     */
    void stopStreamingService();
    
    /**
     * Add a listener for StopStreamingService
     *
     * This method registers the specified listener to receive notifications
     * if a response to the StopStreamingService command has occurred.
     * 
     * @param listener The listener to add
     */
    void addStopStreamingServiceResponseListener( HasStopStreamingServiceResponseListener listener );
    
    /**
     * Remove a listener for StopStreamingService
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the StopStreamingService command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeStopStreamingServiceResponseListener( HasStopStreamingServiceResponseListener listener );
}
