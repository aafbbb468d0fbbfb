/*
 * Callback for the unrestricted-mode response; its one method takes only a HasResponseStatus.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetUnrestrictedModeResponseListener {
	public void setUnrestrictedModeResponse(HasResponseStatus responseStatus);
}
