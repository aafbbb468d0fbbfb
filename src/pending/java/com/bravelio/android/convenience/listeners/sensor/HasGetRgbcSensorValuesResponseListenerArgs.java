/*
 * Getter-only view of four int channel values: red, green, blue, clear.
 */
package com.bravelio.android.convenience.listeners.sensor;

public interface HasGetRgbcSensorValuesResponseListenerArgs {
	int getBlueChannelValue();

	int getClearChannelValue();

	int getGreenChannelValue();

	int getRedChannelValue();
}
