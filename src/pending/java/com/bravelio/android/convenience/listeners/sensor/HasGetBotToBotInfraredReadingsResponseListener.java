/*
 * Callback contract receiving a HasResponseStatus plus four boolean readings through
 * HasGetBotToBotInfraredReadingsResponseListenerArgs.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBotToBotInfraredReadingsResponseListener {
	void getBotToBotInfraredReadingsResponse(HasResponseStatus response,
			HasGetBotToBotInfraredReadingsResponseListenerArgs eventArgs);
}
