package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Define this interface in order to receive the response commands for Play Animation.
 */
public interface HasPlayAnimationResponseListener {
    /**
     * Gets called whenever a new play animation response is received.
     *
     * @param responseStatus Response Status
     */
    void playAnimationResponse(HasResponseStatus responseStatus);
}
