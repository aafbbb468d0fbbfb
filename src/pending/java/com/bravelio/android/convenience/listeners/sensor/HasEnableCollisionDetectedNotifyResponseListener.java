/*
 * Single-method callback that is handed a HasResponseStatus and returns void.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableCollisionDetectedNotifyResponseListener {
	void enableCollisionDetectedNotifyResponse(HasResponseStatus response);
}
