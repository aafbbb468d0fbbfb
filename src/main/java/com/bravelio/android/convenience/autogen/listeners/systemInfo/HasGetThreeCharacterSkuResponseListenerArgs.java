/*
 * Read-only contract exposing a single String accessor named getSku.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetThreeCharacterSkuResponseListenerArgs {
	public abstract String getSku();
}
