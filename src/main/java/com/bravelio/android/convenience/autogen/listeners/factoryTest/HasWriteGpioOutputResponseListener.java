/*
 * Callback for the write-output response; its single method is given only a HasResponseStatus.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasWriteGpioOutputResponseListener {
	public void writeGpioOutputResponse(HasResponseStatus responseStatus);
}
