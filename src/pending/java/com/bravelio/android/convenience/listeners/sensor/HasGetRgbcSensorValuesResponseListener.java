/*
 * Callback contract receiving a HasResponseStatus and four int channel values via
 * HasGetRgbcSensorValuesResponseListenerArgs.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetRgbcSensorValuesResponseListener {
	void getRgbcSensorValuesResponse(HasResponseStatus response,
			HasGetRgbcSensorValuesResponseListenerArgs eventArgs);
}
