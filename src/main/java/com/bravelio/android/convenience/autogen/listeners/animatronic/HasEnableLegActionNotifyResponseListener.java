package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Define this interface in order to receive the response commands for Enable Leg Action Notify.
 */
public interface HasEnableLegActionNotifyResponseListener {
    /**
     * Gets called whenever a new enable leg action notify response is received.
     *
     * @param responseStatus Response Status
     */
    void enableLegActionNotifyResponse(HasResponseStatus responseStatus);
}
