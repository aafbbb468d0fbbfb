/*
 * A callback for the temperature response that supplies the status and an args object with the
 * float reading.
 */
package com.bravelio.android.convenience.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetTemperatureResponseListener {
	public void getTemperatureResponse(HasResponseStatus status, HasGetTemperatureResponseListenerArgs responseArgs);
}
