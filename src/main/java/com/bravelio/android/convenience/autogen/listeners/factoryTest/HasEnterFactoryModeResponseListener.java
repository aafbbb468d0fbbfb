/*
 * Single-method callback for the enter-factory-mode response; the implementer receives only a
 * HasResponseStatus.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnterFactoryModeResponseListener {
	public void enterFactoryModeResponse(HasResponseStatus responseStatus);
}
