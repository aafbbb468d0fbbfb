/*
 * Callback contract with one void method taking just a HasResponseStatus.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableColorDetectionNotifyResponseListener {
	void enableColorDetectionNotifyResponse(HasResponseStatus response);
}
