/*
 * Getter-only view exposing a single long data mask.
 */
package com.bravelio.android.convenience.listeners.sensor;

public interface HasGetExtendedSensorStreamingMaskResponseListenerArgs {
	long getDataMask();
}
