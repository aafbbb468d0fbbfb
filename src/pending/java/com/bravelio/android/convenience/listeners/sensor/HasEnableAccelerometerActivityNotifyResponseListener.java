/*
 * Callback contract whose only method accepts a HasResponseStatus and returns nothing.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableAccelerometerActivityNotifyResponseListener {
	void enableAccelerometerActivityNotifyResponse(HasResponseStatus response);
}
