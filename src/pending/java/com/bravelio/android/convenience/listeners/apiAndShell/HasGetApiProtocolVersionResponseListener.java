/*
 * Callback for a get-API-protocol-version response, handing the implementer the response status
 * and the major/minor version args in one call.
 */
package com.bravelio.android.convenience.listeners.apiAndShell;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetApiProtocolVersionResponseListener {

	public void getApiProtocolVersionResponse(HasResponseStatus status, HasGetApiProtocolVersionResponseListenerArgs args);
}
