package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for ClearSosMessageResponse events.
 */
public interface HasClearSosMessageResponseListener {

	/**
	 * Called when a Clear SOS message command is acknowledged by the Bravelio.
	 * 
	 * @param ackResponse
	 */
	public void clearSosMessageResponse(final HasResponseStatus ackResponse);

}
