/*
 * Callback contract whose one notify method receives only a HasResponseStatus.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasAccelerometerActivityNotifyListener {
	void accelerometerActivityNotify(HasResponseStatus response);
}
