/*
 * A read-only view of a temperature response that exposes the reading as a float.
 */
package com.bravelio.android.convenience.listeners.bravelio;

public interface HasGetTemperatureResponseListenerArgs {
	public float getTemperature();
}
