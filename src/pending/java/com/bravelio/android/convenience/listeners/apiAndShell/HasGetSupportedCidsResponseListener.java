/*
 * Callback for a supported-cids response, giving the implementer the status together with the cids
 * args wrapper.
 */
package com.bravelio.android.convenience.listeners.apiAndShell;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetSupportedCidsResponseListener {

	public void getSupportedCidsResponse(HasResponseStatus status, HasGetSupportedCidsResponseListenerArgs args);
}
