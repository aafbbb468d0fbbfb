/*
 * A read-only view of a chassis id response that exposes its integer identifier.
 */
package com.bravelio.android.convenience.listeners.bravelio;

public interface HasGetChassisIdResponseListenerArgs {
	public int getIdentifier();
}
