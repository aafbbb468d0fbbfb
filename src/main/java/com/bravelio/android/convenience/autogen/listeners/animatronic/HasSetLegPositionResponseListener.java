package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Define this interface in order to receive the response commands for Set Leg Position.
 */
public interface HasSetLegPositionResponseListener {
    /**
     * Gets called whenever a new set leg position response is received.
     *
     * @param responseStatus Response Status
     */
    void setLegPositionResponse(HasResponseStatus responseStatus);
}
