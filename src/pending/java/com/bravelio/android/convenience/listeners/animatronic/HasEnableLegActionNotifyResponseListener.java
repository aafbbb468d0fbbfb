package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Receives just the response status; there is no args object.
 */
public interface HasEnableLegActionNotifyResponseListener
{

	///Enable leg action complete async data
	void enableLegActionNotifyResponse(HasResponseStatus responseStatus);
}
