package com.bravelio.android.convenience.listeners.firmware;

/**
 * Class representing the response from the asynchronous getPendingUpdateFlagsResponse call
 */
public class GetPendingUpdateFlagsResponseListenerArgs implements HasGetPendingUpdateFlagsResponseListenerArgs {
	public String[] _updateFlags;
	
	/**
	 * Keeps the caller's array reference; later changes to it show through getUpdateFlags.
	 */
	public GetPendingUpdateFlagsResponseListenerArgs(String[] updateFlags){
		_updateFlags = updateFlags;
	}

	@Override
	public String[] getUpdateFlags() {
		return _updateFlags;
	}
}
