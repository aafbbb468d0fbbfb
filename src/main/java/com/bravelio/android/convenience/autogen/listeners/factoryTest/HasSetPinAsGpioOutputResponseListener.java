/*
 * Callback for the set-pin-as-output response, carrying nothing beyond a HasResponseStatus.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetPinAsGpioOutputResponseListener {
	public void setPinAsGpioOutputResponse(HasResponseStatus responseStatus);
}
