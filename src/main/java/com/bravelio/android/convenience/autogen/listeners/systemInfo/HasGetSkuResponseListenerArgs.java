/*
 * Read-only contract exposing a single String accessor for the sku.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetSkuResponseListenerArgs {
	public abstract String getSku();
}
