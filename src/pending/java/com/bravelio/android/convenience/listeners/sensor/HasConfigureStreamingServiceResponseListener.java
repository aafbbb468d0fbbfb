/*
 * Single-method callback contract; the method takes a HasResponseStatus and nothing else.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasConfigureStreamingServiceResponseListener {
	void configureStreamingServiceResponse(HasResponseStatus response);
}
