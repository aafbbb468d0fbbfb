/*
 * Getter-only view exposing one float ambient light value.
 */
package com.bravelio.android.convenience.listeners.sensor;

public interface HasGetAmbientLightSensorValueResponseListenerArgs {
	float getAmbientLightValue();
}
