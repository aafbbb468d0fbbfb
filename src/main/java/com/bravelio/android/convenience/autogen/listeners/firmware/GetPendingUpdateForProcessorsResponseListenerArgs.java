/*
 * Keeps the short array of processor ids passed in and hands back that same reference from
 * getProcessorIds, uncopied.
 */
package com.bravelio.android.convenience.autogen.listeners.firmware;

public class GetPendingUpdateForProcessorsResponseListenerArgs implements HasGetPendingUpdateForProcessorsResponseListenerArgs {

	public GetPendingUpdateForProcessorsResponseListenerArgs(short[] processorIds) {
		_processorIds = processorIds;
	}

	private short[] _processorIds;

	public short[] getProcessorIds() {
		return _processorIds;
	}

}
