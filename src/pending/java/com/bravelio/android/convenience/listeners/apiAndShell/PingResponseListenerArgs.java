/*
 * Wraps ping response data as a short array, which is stored and returned by reference without
 * copying.
 */
package com.bravelio.android.convenience.listeners.apiAndShell;

public class PingResponseListenerArgs implements HasPingResponseListenerArgs {

	public PingResponseListenerArgs(short[] data) {

		_data = data;
	}

	public short[] _data;

	public short[] getData() {

		return _data;
	}
}
