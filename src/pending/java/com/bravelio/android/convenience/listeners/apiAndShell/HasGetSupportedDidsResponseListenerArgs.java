/*
 * Exposes the short array of dids carried by the response.
 */
package com.bravelio.android.convenience.listeners.apiAndShell;

public interface HasGetSupportedDidsResponseListenerArgs {

	public short[] getDids();
}
