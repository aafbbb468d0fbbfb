/*
 * Callback contract whose one method takes a HasResponseStatus and returns void.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableRobotInfraredMessageNotifyResponseListener {
	void enableRobotInfraredMessageNotifyResponse(HasResponseStatus response);
}
