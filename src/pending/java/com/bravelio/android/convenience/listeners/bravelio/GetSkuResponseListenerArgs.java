/*
 * Wraps the SKU string of a get-SKU response, and the getter returns exactly what the constructor
 * received.
 */
package com.bravelio.android.convenience.listeners.bravelio;

public class GetSkuResponseListenerArgs implements HasGetSkuResponseListenerArgs {
	public String _sku;

	public GetSkuResponseListenerArgs(String sku) {
		_sku = sku;
	}

	@Override
	public String getSku() {
		return _sku;
	}
}
