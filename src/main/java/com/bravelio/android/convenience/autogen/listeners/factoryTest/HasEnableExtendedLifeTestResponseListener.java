/*
 * Callback interface whose single method receives just a HasResponseStatus, with no result
 * arguments.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableExtendedLifeTestResponseListener {
	public void enableExtendedLifeTestResponse(HasResponseStatus responseStatus);
}
