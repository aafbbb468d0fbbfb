package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for EnableSosMessageNotifyResponse events.
 */
public interface HasEnableSosMessageNotifyResponseListener {

	/**
	 * Called when an Enable SOS command is acknowledged by the Bravelio.
	 * 
	 * @param ackResponse
	 */
	public void enableSosMessageNotifyResponse(final HasResponseStatus ackResponse);

}
