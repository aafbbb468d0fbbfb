/*
 * Wraps the processor id array from a get-pending-update-for-processors response and exposes it
 * through its args interface.
 */
package com.bravelio.android.convenience.listeners.firmware;

/**
 * Class representing the response from the asynchronous getPendingUpdateForProcessorsResponse call
 */
public class GetPendingUpdateForProcessorsResponseListenerArgs implements HasGetPendingUpdateForProcessorsResponseListenerArgs {
	public short[] _processorIds;
	
	/**
	 * The array is kept by reference, not copied, so later edits by either side show through
	 * getProcessorIds.
	 */
	public GetPendingUpdateForProcessorsResponseListenerArgs(short[] processorIds){
		_processorIds = processorIds;
	}

	@Override
	public short[] getProcessorIds() {
		return _processorIds;
	}
}
