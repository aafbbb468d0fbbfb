/*
 * Callback contract whose one method receives a response status plus args holding a String sku.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetSkuResponseListener {
	public void getSkuResponse( HasResponseStatus responseStatus, HasGetSkuResponseListenerArgs args );
}
