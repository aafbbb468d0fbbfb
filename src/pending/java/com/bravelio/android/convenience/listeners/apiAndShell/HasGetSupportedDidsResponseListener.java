/*
 * Callback for a supported-dids response, giving the implementer the status together with the dids
 * args wrapper.
 */
package com.bravelio.android.convenience.listeners.apiAndShell;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetSupportedDidsResponseListener {

	public void getSupportedDidsResponse(HasResponseStatus status, HasGetSupportedDidsResponseListenerArgs args);
}
