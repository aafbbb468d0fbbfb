/*
 * Callback contract receiving a HasResponseStatus and interval, packet count and mask via
 * HasGetSensorStreamingMaskResponseListenerArgs.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetSensorStreamingMaskResponseListener {
	void getSensorStreamingMaskResponse(HasResponseStatus response,
			HasGetSensorStreamingMaskResponseListenerArgs eventArgs);
}
