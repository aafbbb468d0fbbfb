/*
 * Notification callback delivering a response status plus an argument object naming the completed
 * leg action.
 */
package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasLegActionCompleteNotifyListener
{

	///Leg action complete
	void legActionCompleteNotify(HasResponseStatus responseStatus, HasLegActionCompleteNotifyListenerArgs responseListenerArgs);
}
