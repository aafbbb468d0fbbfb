/*
 * Callback contract whose void method receives only a HasResponseStatus.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableColorDetectionResponseListener {
	void enableColorDetectionResponse(HasResponseStatus response);
}
