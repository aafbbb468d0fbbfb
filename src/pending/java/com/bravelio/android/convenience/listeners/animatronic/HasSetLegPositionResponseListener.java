/*
 * Callback for the set-leg-position reply, which receives a response status only.
 */
package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetLegPositionResponseListener
{

	///Sets leg position
	void setLegPositionResponse(HasResponseStatus responseStatus);
}
