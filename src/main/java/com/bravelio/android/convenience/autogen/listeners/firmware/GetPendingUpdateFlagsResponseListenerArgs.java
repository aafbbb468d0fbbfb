/*
 * Keeps the String array given to the constructor and returns the same reference from
 * getUpdateFlags, with no copy made.
 */
package com.bravelio.android.convenience.autogen.listeners.firmware;

public class GetPendingUpdateFlagsResponseListenerArgs implements HasGetPendingUpdateFlagsResponseListenerArgs {

	public GetPendingUpdateFlagsResponseListenerArgs(String[] updateFlags) {
		_updateFlags = updateFlags;
	}

	private String[] _updateFlags;

	public String[] getUpdateFlags() {
		return _updateFlags;
	}

}
