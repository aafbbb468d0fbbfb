/*
 * Callback contract with a single method taking only a HasResponseStatus argument.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasConfigureCollisionDetectionResponseListener {
	void configureCollisionDetectionResponse(HasResponseStatus response);
}
