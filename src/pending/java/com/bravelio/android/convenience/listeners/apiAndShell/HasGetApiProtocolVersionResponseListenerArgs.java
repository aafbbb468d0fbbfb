/*
 * Read-only view of a major and minor version pair, both shorts.
 */
package com.bravelio.android.convenience.listeners.apiAndShell;

public interface HasGetApiProtocolVersionResponseListenerArgs {

	public short getMajorVersion();

	public short getMinorVersion();
}
