package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Define this interface in order to receive the response commands for Get Leg Position.
 */
public interface HasGetLegPositionResponseListener {
    /**
     * Gets called whenever a new get leg position response is received.
     *
     * @param responseStatus              Response Status
     * @param getLegPositionResponseArgs Get Leg Position Response Args
     * @see com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetLegPositionResponseListenerArgs
     */
    void getLegPositionResponse(HasResponseStatus responseStatus, HasGetLegPositionResponseListenerArgs getLegPositionResponseArgs);
}
