/*
 * Callback pairing a response status with an argument object that exposes the leg position as a
 * float.
 */
package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetLegPositionResponseListener
{

	///Gets leg position
	void getLegPositionResponse(HasResponseStatus responseStatus, HasGetLegPositionResponseListenerArgs responseListenerArgs);
}
