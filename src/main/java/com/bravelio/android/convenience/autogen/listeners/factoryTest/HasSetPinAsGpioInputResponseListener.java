/*
 * Callback for the set-pin-as-input response, carrying nothing beyond a HasResponseStatus.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetPinAsGpioInputResponseListener {
	public void setPinAsGpioInputResponse(HasResponseStatus responseStatus);
}
