/*
 * Single-method callback whose only argument is the HasResponseStatus of the trophy-mode reply.
 */
package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableTrophyModeResponseListener
{

	///Enable or disable trophy mode
	void enableTrophyModeResponse(HasResponseStatus responseStatus);
}
