package com.bravelio.android.convenience.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Callback gets only a status; no values accompany this response.
 */
public interface HasEnableHeadResetToZeroNotifyResponseListener
{

	///Enable head reset to zero async data
	void enableHeadResetToZeroNotifyResponse(HasResponseStatus responseStatus);
}
