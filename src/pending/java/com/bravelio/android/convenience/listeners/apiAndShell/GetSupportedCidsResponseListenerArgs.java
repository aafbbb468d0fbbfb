/*
 * Holds a short array of cids; getCids returns the very array reference passed to the constructor,
 * with no copy made.
 */
package com.bravelio.android.convenience.listeners.apiAndShell;

public class GetSupportedCidsResponseListenerArgs implements HasGetSupportedCidsResponseListenerArgs {

	public GetSupportedCidsResponseListenerArgs(short[] cids) {

		_cids = cids;
	}

	public short[] _cids;

	public short[] getCids() {

		return _cids;
	}
}
