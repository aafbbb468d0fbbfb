/*
 * Callback that receives a HasResponseStatus plus a HasGetFactoryModeChallengeResponseListenerArgs
 * carrying the long security challenge.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetFactoryModeChallengeResponseListener {
	public void getFactoryModeChallengeResponse(HasResponseStatus responseStatus, HasGetFactoryModeChallengeResponseListenerArgs listenerArgs);
}
