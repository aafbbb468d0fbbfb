/*
 * Single-method callback for the idle LED animation start reply; only a response status is passed.
 */
package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasStartIdleLedAnimationResponseListener {
    public void startIdleLedAnimationResponse(HasResponseStatus responseStatus);
}
