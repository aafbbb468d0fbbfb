/*
 * Callback contract receiving a HasResponseStatus and a short flags value via
 * HasGyroMaxNotifyListenerArgs.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGyroMaxNotifyListener {
	void gyroMaxNotify(HasResponseStatus response,
			HasGyroMaxNotifyListenerArgs eventArgs);
}
