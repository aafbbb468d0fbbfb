/*
 * Callback for the set-head-position reply, which receives a response status only.
 */
package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetHeadPositionResponseListener
{

	///Sets head position
	void setHeadPositionResponse(HasResponseStatus responseStatus);
}
