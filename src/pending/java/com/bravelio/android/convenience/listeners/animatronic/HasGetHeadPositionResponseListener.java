/*
 * Callback that delivers a response status together with an argument object exposing the reported
 * head position.
 */
package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetHeadPositionResponseListener
{

	///Gets head position
	void getHeadPositionResponse(HasResponseStatus responseStatus, HasGetHeadPositionResponseListenerArgs responseListenerArgs);
}
