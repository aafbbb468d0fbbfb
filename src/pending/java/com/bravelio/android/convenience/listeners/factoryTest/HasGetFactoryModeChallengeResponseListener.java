/*
 * Callback interface receiving a HasResponseStatus plus an argument object exposing the long
 * security challenge value.
 */
package com.bravelio.android.convenience.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetFactoryModeChallengeResponseListener {
    void getFactoryModeChallengeResponse(HasResponseStatus response, HasGetFactoryModeChallengeResponseListenerArgs args);
}
