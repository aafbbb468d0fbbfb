/*
 * Single-method callback for the exit-factory-mode response, passing only a HasResponseStatus and
 * nothing else.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasExitFactoryModeResponseListener {
	public void exitFactoryModeResponse(HasResponseStatus responseStatus);
}
