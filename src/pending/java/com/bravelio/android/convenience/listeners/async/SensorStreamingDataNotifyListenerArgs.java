/*
 * Wraps streamed sensor readings as a short array; getSensorData returns the same array reference
 * the constructor received, with no copy.
 */
package com.bravelio.android.convenience.listeners.async;

public class SensorStreamingDataNotifyListenerArgs implements HasSensorStreamingDataNotifyListenerArgs {

	public SensorStreamingDataNotifyListenerArgs(short[] sensorData) {

		_sensorData = sensorData;
	}

	public short[] _sensorData;

	public short[] getSensorData() {

		return _sensorData;
	}
}
