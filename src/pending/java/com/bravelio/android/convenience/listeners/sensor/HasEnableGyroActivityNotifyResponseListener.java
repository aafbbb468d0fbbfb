/*
 * One-method callback contract taking a HasResponseStatus and returning nothing.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableGyroActivityNotifyResponseListener {
	void enableGyroActivityNotifyResponse(HasResponseStatus response);
}
