/*
 * Callback contract declaring one void method whose sole parameter is a HasResponseStatus.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener {
	void enableSensitivityBasedCollisionDetectionNotifyResponse(
			HasResponseStatus response);
}
