package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Status-only callback; this response carries no further values.
 */
public interface HasStopAnimationResponseListener
{

	///Stops an animation which is currently playing
	void stopAnimationResponse(HasResponseStatus responseStatus);
}
