/*
 * Getter-only view of a long mask, int interval and short packet count.
 */
package com.bravelio.android.convenience.listeners.sensor;

public interface HasGetSensorStreamingMaskResponseListenerArgs {
	long getDataMask();

	int getInterval();

	short getPacketCount();
}
