package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Define this interface in order to receive the response commands for Stop Animation.
 */
public interface HasStopAnimationResponseListener {
    /**
     * Gets called whenever a new stop animation response is received.
     *
     * @param responseStatus Response Status
     */
    void stopAnimationResponse(HasResponseStatus responseStatus);
}
