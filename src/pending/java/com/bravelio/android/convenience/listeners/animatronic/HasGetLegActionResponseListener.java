/*
 * Callback pairing a response status with an argument object that exposes the leg action as an
 * enum.
 */
package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetLegActionResponseListener
{

	///Get current leg action
	void getLegActionResponse(HasResponseStatus responseStatus, HasGetLegActionResponseListenerArgs responseListenerArgs);
}
