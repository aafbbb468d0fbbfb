package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Define this interface in order to receive the response commands for Get Leg Action.
 */
public interface HasGetLegActionResponseListener {
    /**
     * Gets called whenever a new get leg action response is received.
     *
     * @param responseStatus           Response Status
     * @param getLegActionResponseArgs Get Leg Action Response Args
     * @see com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetLegActionResponseListenerArgs
     */
    void getLegActionResponse(HasResponseStatus responseStatus, HasGetLegActionResponseListenerArgs getLegActionResponseArgs);
}
