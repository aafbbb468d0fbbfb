/*
 * Holds the float reading of a get-temperature response, which is stored and returned without
 * conversion or range checks.
 */
package com.bravelio.android.convenience.listeners.bravelio;

public class GetTemperatureResponseListenerArgs implements HasGetTemperatureResponseListenerArgs {
	public float _temperature;

	public GetTemperatureResponseListenerArgs(float temperature) {
		_temperature = temperature;
	}

	public float getTemperature() {
		return _temperature;
	}
}
