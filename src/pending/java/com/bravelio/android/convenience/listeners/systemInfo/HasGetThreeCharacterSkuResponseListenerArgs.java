package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Interface for arguments associated with a GetThreeCharacterSkuResponse event.
 */
public interface HasGetThreeCharacterSkuResponseListenerArgs {

	/**
	 * The Three character SKU.
	 * 
	 * @return The Three character SKU.
	 */
	public String getSku();

}
