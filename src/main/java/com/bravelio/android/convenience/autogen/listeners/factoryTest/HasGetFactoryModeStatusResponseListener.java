/*
 * Callback whose method gets a HasResponseStatus together with args exposing the boolean factory
 * status.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetFactoryModeStatusResponseListener {
	public void getFactoryModeStatusResponse(HasResponseStatus responseStatus, HasGetFactoryModeStatusResponseListenerArgs listenerArgs);
}
