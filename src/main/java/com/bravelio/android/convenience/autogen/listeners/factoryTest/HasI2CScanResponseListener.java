/*
 * Callback that receives a HasResponseStatus and args whose getter returns the found addresses as
 * a short array.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasI2CScanResponseListener {
	public void i2CScanResponse(HasResponseStatus responseStatus, HasI2CScanResponseListenerArgs listenerArgs);
}
