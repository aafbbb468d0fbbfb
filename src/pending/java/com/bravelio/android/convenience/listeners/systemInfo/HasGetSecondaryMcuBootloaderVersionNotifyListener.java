package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Listener class for GetSecondaryMcuBootloaderVersionNotify events.
 */
public interface HasGetSecondaryMcuBootloaderVersionNotifyListener {

	/**
	 * Called when the current version of the secondary MCU's bootloader is
	 * dispatched with the requested data.
	 * 
	 * @param ackResponse
	 * @param response
	 */
	public void getSecondaryMcuBootloaderVersionNotify(final HasResponseStatus ackResponse, final HasGetSecondaryMcuBootloaderVersionNotifyListenerArgs response);

}
