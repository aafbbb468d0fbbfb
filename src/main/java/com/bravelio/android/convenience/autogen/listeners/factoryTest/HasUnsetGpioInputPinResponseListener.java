/*
 * Callback for the unset-input-pin response; implementers receive only a HasResponseStatus.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasUnsetGpioInputPinResponseListener {
	public void unsetGpioInputPinResponse(HasResponseStatus responseStatus);
}
