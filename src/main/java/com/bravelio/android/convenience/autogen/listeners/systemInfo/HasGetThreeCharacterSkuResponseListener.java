/*
 * Callback contract whose one method receives a response status plus args exposing a String sku.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetThreeCharacterSkuResponseListener {
	public abstract void getThreeCharacterSkuResponse( HasResponseStatus responseStatus, HasGetThreeCharacterSkuResponseListenerArgs args );

}
