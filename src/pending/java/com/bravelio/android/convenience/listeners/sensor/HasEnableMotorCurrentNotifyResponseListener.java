/*
 * Callback contract whose lone method is passed only a HasResponseStatus.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableMotorCurrentNotifyResponseListener {
	void enableMotorCurrentNotifyResponse(HasResponseStatus response);
}
