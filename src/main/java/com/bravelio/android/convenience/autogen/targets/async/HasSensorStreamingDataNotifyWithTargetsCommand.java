package com.bravelio.android.convenience.autogen.targets.async;

import com.bravelio.android.convenience.autogen.listeners.async.HasSensorStreamingDataNotifyListener;

/**
 * HasListener for a Bravelio that implements the SensorStreamingDataNotify command
 * <br>
 */
public interface HasSensorStreamingDataNotifyWithTargetsCommand {

    /**
     * No command here starts the stream, so registering a listener by itself sends nothing to the
     * device.
     */
    void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener);

    void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener);

}
