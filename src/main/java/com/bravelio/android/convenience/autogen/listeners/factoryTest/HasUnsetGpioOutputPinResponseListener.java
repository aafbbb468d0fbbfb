/*
 * Callback for the unset-output-pin response; implementers receive only a HasResponseStatus.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasUnsetGpioOutputPinResponseListener {
	public void unsetGpioOutputPinResponse(HasResponseStatus responseStatus);
}
