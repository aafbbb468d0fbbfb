package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetSkuResponseListener.
 */
public class GetSkuResponseListenerArgs implements HasGetSkuResponseListenerArgs {

	/**
	 * Stored as given, and neither its length nor a null value is checked here.
	 */
	public String _sku;

	public GetSkuResponseListenerArgs(String sku) {
		this._sku = sku;
	}

	/**
	 * Returns the sku in a string.
	 * 
	 * @return the sku in a string.
	 */
	@Override
	public String getSku() {
	    return _sku;
	}

}
