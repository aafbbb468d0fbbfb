/*
 * Notification callback that receives only a response status and no payload object.
 */
package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasHeadResetToZeroNotifyListener
{

	///Head reset to zero
	void headResetToZeroNotify(HasResponseStatus responseStatus);
}
