/*
 * Exposes the short array of cids carried by the response.
 */
package com.bravelio.android.convenience.listeners.apiAndShell;

public interface HasGetSupportedCidsResponseListenerArgs {

	public short[] getCids();
}
