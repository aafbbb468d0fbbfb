/*
 * Callback contract whose single method receives only a HasResponseStatus.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasWakeResponseListener {
	void wakeResponse(HasResponseStatus response);
}
