/*
 * Contract exposing the pending update flags as a String array.
 */
package com.bravelio.android.convenience.autogen.listeners.firmware;

public interface HasGetPendingUpdateFlagsResponseListenerArgs {
	public String[] getUpdateFlags();
}
