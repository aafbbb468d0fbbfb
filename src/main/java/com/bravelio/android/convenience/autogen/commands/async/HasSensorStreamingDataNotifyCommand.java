/*
 * Declares add and remove calls for sensor streaming listeners; SensorStreamingDataNotifyCommand
 * implements them and stores each listener at most once.
 */
package com.bravelio.android.convenience.autogen.commands.async;

import com.bravelio.android.convenience.autogen.listeners.async.HasSensorStreamingDataNotifyListener;

public interface HasSensorStreamingDataNotifyCommand {
    void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener);
    void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener);
}
