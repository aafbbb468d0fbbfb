/*
 * Callback contract receiving a HasResponseStatus and two float temperatures via
 * HasGetMotorTemperatureResponseListenerArgs.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetMotorTemperatureResponseListener {
	void getMotorTemperatureResponse(HasResponseStatus response,
			HasGetMotorTemperatureResponseListenerArgs eventArgs);
}
