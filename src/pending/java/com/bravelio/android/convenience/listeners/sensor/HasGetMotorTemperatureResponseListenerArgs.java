/*
 * Getter-only view of two float temperatures: case and winding coil.
 */
package com.bravelio.android.convenience.listeners.sensor;

public interface HasGetMotorTemperatureResponseListenerArgs {
	float getCaseTemperature();

	float getWindingCoilTemperature();
}
