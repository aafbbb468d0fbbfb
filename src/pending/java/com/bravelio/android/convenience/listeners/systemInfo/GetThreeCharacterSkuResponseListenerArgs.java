package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetThreeCharacterSkuResponseListener.
 */
public class GetThreeCharacterSkuResponseListenerArgs implements HasGetThreeCharacterSkuResponseListenerArgs {

	/**
	 * Length is not enforced here, so any string, or null, is stored as given.
	 */
	public String _sku;

	public GetThreeCharacterSkuResponseListenerArgs(String sku) {
		this._sku = sku;
	}

	/**
	 * The Three character SKU.
	 * 
	 * @return The Three character SKU.
	 */
	@Override
	public String getSku() {
	    return _sku;
	}

}
