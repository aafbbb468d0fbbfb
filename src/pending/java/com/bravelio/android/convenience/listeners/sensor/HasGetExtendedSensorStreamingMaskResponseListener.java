/*
 * Callback contract receiving a HasResponseStatus and a long mask via
 * HasGetExtendedSensorStreamingMaskResponseListenerArgs.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetExtendedSensorStreamingMaskResponseListener {
	void getExtendedSensorStreamingMaskResponse(HasResponseStatus response,
			HasGetExtendedSensorStreamingMaskResponseListenerArgs eventArgs);
}
