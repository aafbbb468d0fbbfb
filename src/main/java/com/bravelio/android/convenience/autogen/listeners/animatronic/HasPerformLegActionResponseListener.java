package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Define this interface in order to receive the response commands for Perform Leg Action.
 */
public interface HasPerformLegActionResponseListener {
    /**
     * Gets called whenever a new perform leg action response is received.
     *
     * @param responseStatus Response Status
     */
    void performLegActionResponse(HasResponseStatus responseStatus);
}
