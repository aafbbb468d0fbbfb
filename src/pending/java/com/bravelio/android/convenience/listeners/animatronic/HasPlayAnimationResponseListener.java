/*
 * Callback for the play-animation reply, carrying only a response status.
 */
package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasPlayAnimationResponseListener
{

	///Play animation
	void playAnimationResponse(HasResponseStatus responseStatus);
}
