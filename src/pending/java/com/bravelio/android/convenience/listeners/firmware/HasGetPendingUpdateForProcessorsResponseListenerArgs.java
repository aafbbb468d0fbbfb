package com.bravelio.android.convenience.listeners.firmware;

/**
 * Interface representing the response from the asynchronous getPendingUpdateForProcessorsResponse call
 */
public interface HasGetPendingUpdateForProcessorsResponseListenerArgs {
	/**
	 * The processor ids of the queried processors.
	 * 
	 * @return The processor ids
	 */
	public short[] getProcessorIds();
}
