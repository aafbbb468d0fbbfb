/*
 * Callback for the frequency-sweep response; its one method takes only a HasResponseStatus.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasPlayFrequencySweepResponseListener {
	public void playFrequencySweepResponse(HasResponseStatus responseStatus);
}
