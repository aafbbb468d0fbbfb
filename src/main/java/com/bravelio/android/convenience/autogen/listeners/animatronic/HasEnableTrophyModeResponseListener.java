package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Define this interface in order to receive the response commands for Enable Trophy Mode.
 */
public interface HasEnableTrophyModeResponseListener {
    /**
     * Gets called whenever a new enable trophy mode response is received.
     *
     * @param responseStatus Response Status
     */
    void enableTrophyModeResponse(HasResponseStatus responseStatus);
}
