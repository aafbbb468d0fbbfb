/*
 * A callback for the chassis id response that hands over the status and an args object holding the
 * identifier.
 */
package com.bravelio.android.convenience.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetChassisIdResponseListener {
	public void getChassisIdResponse(HasResponseStatus status, HasGetChassisIdResponseListenerArgs responseArgs);
}
