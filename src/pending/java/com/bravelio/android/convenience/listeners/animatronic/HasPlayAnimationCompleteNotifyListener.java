/*
 * Notification callback delivering a response status plus an argument object exposing the finished
 * animation's int index.
 */
package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasPlayAnimationCompleteNotifyListener
{

	///Animation complete
	void playAnimationCompleteNotify(HasResponseStatus responseStatus, HasPlayAnimationCompleteNotifyListenerArgs responseListenerArgs);
}
