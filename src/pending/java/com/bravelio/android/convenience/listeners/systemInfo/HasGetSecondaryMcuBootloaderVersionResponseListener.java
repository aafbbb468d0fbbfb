package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for GetSecondaryMcuBootloaderVersionResponse events.
 */
public interface HasGetSecondaryMcuBootloaderVersionResponseListener {

	/**
	 * Called when a get secondary mcu boot loader version request is
	 * acknowledged by the Bravelio.
	 * 
	 * @param ackResponse
	 */
	public void getSecondaryMcuBootloaderVersionResponse(final HasResponseStatus ackResponse);

}
