/*
 * Callback for the play-frequency response, delivering only a HasResponseStatus to the
 * implementer.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasPlayFrequencyResponseListener {
	public void playFrequencyResponse(HasResponseStatus responseStatus);
}
