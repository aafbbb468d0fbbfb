/*
 * Callback contract whose single response method receives only a HasResponseStatus.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasClearStreamingServiceResponseListener {
	void clearStreamingServiceResponse(HasResponseStatus response);
}
