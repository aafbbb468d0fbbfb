/*
 * Callback that receives a HasResponseStatus together with args exposing the pin state that was
 * read, as a boolean.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasReadGpioInputResponseListener {
	public void readGpioInputResponse(HasResponseStatus responseStatus, HasReadGpioInputResponseListenerArgs listenerArgs);
}
