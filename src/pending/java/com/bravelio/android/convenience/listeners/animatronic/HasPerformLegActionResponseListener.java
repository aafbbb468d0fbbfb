/*
 * Callback for the leg action reply, carrying only a response status.
 */
package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasPerformLegActionResponseListener
{

	///Perform leg action
	void performLegActionResponse(HasResponseStatus responseStatus);
}
