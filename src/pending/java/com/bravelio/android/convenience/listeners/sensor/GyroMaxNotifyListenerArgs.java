/*
 * Stores one short flags value from the constructor and returns it from getFlags unchanged.
 */
package com.bravelio.android.convenience.listeners.sensor;

public class GyroMaxNotifyListenerArgs implements HasGyroMaxNotifyListenerArgs {
	public short _flags;

	public GyroMaxNotifyListenerArgs(short _flags) {
		super();
		this._flags = _flags;
	}

	@Override
	public short getFlags() {
		return _flags;
	}
}
