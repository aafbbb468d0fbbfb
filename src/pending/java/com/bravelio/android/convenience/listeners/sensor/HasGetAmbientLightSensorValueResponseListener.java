/*
 * Callback contract receiving a HasResponseStatus and the float reading wrapped in
 * HasGetAmbientLightSensorValueResponseListenerArgs.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetAmbientLightSensorValueResponseListener {
	void getAmbientLightSensorValueResponse(HasResponseStatus response,
			HasGetAmbientLightSensorValueResponseListenerArgs eventArgs);
}
