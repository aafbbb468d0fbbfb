package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Define this interface in order to receive the response commands for Enable Idle Animations.
 */
public interface HasEnableIdleAnimationsResponseListener {
    /**
     * Gets called whenever a new enable idle animations response is received.
     *
     * @param responseStatus Response Status
     */
    void enableIdleAnimationsResponse(HasResponseStatus responseStatus);
}
