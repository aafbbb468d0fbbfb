/*
 * Declares one callback that receives only a HasResponseStatus, with no extra result data.
 */
package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableIdleAnimationsResponseListener
{

	///Enable random idle animations
	void enableIdleAnimationsResponse(HasResponseStatus responseStatus);
}
