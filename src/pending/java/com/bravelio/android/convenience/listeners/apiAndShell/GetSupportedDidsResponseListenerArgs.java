/*
 * Holds a short array of dids; getDids returns the very array reference passed to the constructor,
 * with no copy made.
 */
package com.bravelio.android.convenience.listeners.apiAndShell;

public class GetSupportedDidsResponseListenerArgs implements HasGetSupportedDidsResponseListenerArgs {

	public GetSupportedDidsResponseListenerArgs(short[] dids) {

		_dids = dids;
	}

	public short[] _dids;

	public short[] getDids() {

		return _dids;
	}
}
