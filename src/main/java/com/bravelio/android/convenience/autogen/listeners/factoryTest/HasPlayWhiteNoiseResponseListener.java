/*
 * Callback for the white-noise response; the single method gets just a HasResponseStatus.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasPlayWhiteNoiseResponseListener {
	public void playWhiteNoiseResponse(HasResponseStatus responseStatus);
}
