package com.bravelio.android.convenience.commands.async;

import com.bravelio.android.convenience.listeners.async.HasSensorStreamingDataNotifyListener;

/**
 * Listen for streamed sensor data sent by Bravelio. (asynchronous)
 */
public interface HasSensorStreamingDataNotifyCommand {
    /**
     * Listeners get the payload as at most 255 two-byte values, in payload order.
     */
    void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener);

    void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener);
}
