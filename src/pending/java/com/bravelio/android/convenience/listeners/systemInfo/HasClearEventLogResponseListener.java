package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for ClearEventLogResponse events.
 */
public interface HasClearEventLogResponseListener {

	/**
	 * Called when a Clear Event Log command is acknowledged by the Bravelio.
	 * 
	 * @param ackResponse
	 */
	public void clearEventLogResponse(final HasResponseStatus ackResponse);

}
