/*
 * Callback contract whose single method receives only a HasResponseStatus.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGyroActivityNotifyListener {
	void gyroActivityNotify(HasResponseStatus response);
}
