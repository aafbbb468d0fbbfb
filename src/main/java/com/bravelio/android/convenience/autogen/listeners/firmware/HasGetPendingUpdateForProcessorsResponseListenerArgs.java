/*
 * Contract exposing processor ids as a short array.
 */
package com.bravelio.android.convenience.autogen.listeners.firmware;

public interface HasGetPendingUpdateForProcessorsResponseListenerArgs {
	public short[] getProcessorIds();
}
