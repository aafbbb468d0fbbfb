/*
 * A read-only view of a SKU response that exposes its string value.
 */
package com.bravelio.android.convenience.listeners.bravelio;

public interface HasGetSkuResponseListenerArgs {
	public String getSku();
}
