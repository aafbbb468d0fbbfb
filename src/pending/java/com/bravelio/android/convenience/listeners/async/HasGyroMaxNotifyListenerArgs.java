/*
 * Read-only access to the exceededLimits short of a gyro-max notification.
 */
package com.bravelio.android.convenience.listeners.async;

public interface HasGyroMaxNotifyListenerArgs {

	public short getExceededLimits();
}
