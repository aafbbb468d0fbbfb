package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartStreamingServiceResponseListener;

/**
 * n1000 is the least time between packets in milliseconds and divides the 1000Hz base rate. A
 * value of 50 means at most 20 packets per second, and 1 means up to 1000. The service is ended
 * with stopStreamingService.
 */
public interface HasStartStreamingServiceCommand {
    /**
     * Start the streaming data service.
     * <p>
     * <b>n1000</b> - minimum time between service packets in 1/1000ths of a second
     * N - The freq divisor for the 1000Hz base streaming frequency of the streaming service.
     * @param n1000 int - minimum time between service packets in 1/1000ths of a second
     */
    void startStreamingService(int n1000);
    
    /**
     * Add a listener for StartStreamingService
     *
     * This method registers the specified listener to receive notifications
     * if a response to the StartStreamingService command has occurred.
     * 
     * @param listener The listener to add
     */
    void addStartStreamingServiceResponseListener( HasStartStreamingServiceResponseListener listener );
    
    /**
     * Remove a listener for StartStreamingService
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the StartStreamingService command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeStartStreamingServiceResponseListener( HasStartStreamingServiceResponseListener listener );
}
