/*
 * Callback pairing a response status with an argument object that reports, through a boolean,
 * whether trophy mode is enabled.
 */
package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetTrophyModeEnabledResponseListener
{

	///Get trophy mode enabled/disabled
	void getTrophyModeEnabledResponse(HasResponseStatus responseStatus, HasGetTrophyModeEnabledResponseListenerArgs responseListenerArgs);
}
