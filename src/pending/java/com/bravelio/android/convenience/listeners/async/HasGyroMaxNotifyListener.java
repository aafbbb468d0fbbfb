/*
 * Callback for gyro-max notifications, receiving the status and the exceeded-limits args.
 */
package com.bravelio.android.convenience.listeners.async;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGyroMaxNotifyListener {

	public void gyroMaxNotify(HasResponseStatus status, HasGyroMaxNotifyListenerArgs args);
}
