/*
 * Callback contract: a single void method that takes a HasResponseStatus.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableGyroMaxNotifyResponseListener {
	void enableGyroMaxNotifyResponse(HasResponseStatus response);
}
