/*
 * Callback interface whose single method receives only a response status for an idle LED animation
 * start.
 */
package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasStartIdleLedAnimationResponseListener {
    void startIdleLedAnimationResponse(HasResponseStatus responseStatus);
}
