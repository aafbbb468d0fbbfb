package com.bravelio.android.convenience.listeners.firmware;

/**
 * Interface representing the response from the asynchronous getPendingUpdateFlagsResponse call.
 */
public interface HasGetPendingUpdateFlagsResponseListenerArgs {
	/**
	 * Returns an array of pending update flags.
	 * 
	 * @return The array of pending update flags
	 */
	public String[] getUpdateFlags();
}
