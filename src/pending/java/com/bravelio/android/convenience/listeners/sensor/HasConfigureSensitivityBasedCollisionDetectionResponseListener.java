/*
 * Callback contract with one method whose only argument is a HasResponseStatus.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasConfigureSensitivityBasedCollisionDetectionResponseListener {
	void configureSensitivityBasedCollisionDetectionResponse(
			HasResponseStatus response);
}
