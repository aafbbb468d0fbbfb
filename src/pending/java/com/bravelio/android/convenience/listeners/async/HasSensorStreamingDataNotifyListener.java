/*
 * Callback for sensor streaming data notifications, delivering the status and the sensor data args
 * together.
 */
package com.bravelio.android.convenience.listeners.async;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSensorStreamingDataNotifyListener {

	public void sensorStreamingDataNotify(HasResponseStatus status, HasSensorStreamingDataNotifyListenerArgs args);
}
