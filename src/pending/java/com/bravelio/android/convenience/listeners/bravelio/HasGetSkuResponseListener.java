/*
 * A callback for the SKU response that supplies the status and an args object holding the SKU
 * string.
 */
package com.bravelio.android.convenience.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetSkuResponseListener {
	public void getSkuResponse(HasResponseStatus status, HasGetSkuResponseListenerArgs responseArgs);
}
