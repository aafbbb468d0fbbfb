/*
 * Pairs a request to clear the streaming service settings with add and remove methods for the
 * listeners that receive its responses.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasClearStreamingServiceResponseListener;

public interface HasClearStreamingServiceCommand
{
    /**
     * Clear the streaming service settings
     */
    void clearStreamingService();
    void addClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener);
    void removeClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener);
}
