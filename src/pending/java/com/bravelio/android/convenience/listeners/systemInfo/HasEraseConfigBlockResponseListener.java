package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for EraseConfigBlockResponse events.
 */
public interface HasEraseConfigBlockResponseListener {

	/**
	 * Called when an Erase Config Block command is acknowledged by the Bravelio.
	 * 
	 * @param ackResponse
	 */
	public void eraseConfigBlockResponse(final HasResponseStatus ackResponse);

}
