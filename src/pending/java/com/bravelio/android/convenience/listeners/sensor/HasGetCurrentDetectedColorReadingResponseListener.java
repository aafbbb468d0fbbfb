/*
 * Callback contract whose method receives only a HasResponseStatus, with no accompanying args
 * object.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetCurrentDetectedColorReadingResponseListener {
	void getCurrentDetectedColorReadingResponse(HasResponseStatus response);
}
