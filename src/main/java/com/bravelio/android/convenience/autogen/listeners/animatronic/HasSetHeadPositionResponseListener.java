package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Define this interface in order to receive the response commands for Set Head Position.
 */
public interface HasSetHeadPositionResponseListener {
    /**
     * Gets called whenever a new set head position response is received.
     *
     * @param responseStatus Response Status
     */
    void setHeadPositionResponse(HasResponseStatus responseStatus);
}
