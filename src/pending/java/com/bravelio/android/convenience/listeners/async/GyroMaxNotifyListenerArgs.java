/*
 * Wraps the single short exceededLimits value of a gyro-max notification and returns it through
 * its getter unchanged.
 */
package com.bravelio.android.convenience.listeners.async;

public class GyroMaxNotifyListenerArgs implements HasGyroMaxNotifyListenerArgs {

	public GyroMaxNotifyListenerArgs(short exceededLimits) {

		_exceededLimits = exceededLimits;
	}

	public short _exceededLimits;

	public short getExceededLimits() {

		return _exceededLimits;
	}
}
