package com.bravelio.android.convenience.targets.async;

import com.bravelio.android.convenience.listeners.async.HasSensorStreamingDataNotifyListener;

/**
 * Use this to get asynchronous notifications when new sensor data has been streamed.
 */
public interface HasSensorStreamingDataNotifyWithTargetsCommand {

    /**
     * Adds the given {@link HasSensorStreamingDataNotifyListener listener} to the list of
     * listeners to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addSensorStreamingDataNotifyListener(final HasSensorStreamingDataNotifyListener listener);

    /**
     * Removes the given {@link HasSensorStreamingDataNotifyListener listener} from the list of
     * listeners to be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeSensorStreamingDataNotifyListener
            (final HasSensorStreamingDataNotifyListener listener);
}
