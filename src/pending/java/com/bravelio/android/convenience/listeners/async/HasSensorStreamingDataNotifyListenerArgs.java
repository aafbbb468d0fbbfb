/*
 * Exposes the short array of sensor data carried by a notification.
 */
package com.bravelio.android.convenience.listeners.async;

public interface HasSensorStreamingDataNotifyListenerArgs {

	public short[] getSensorData();
}
