package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Define this interface in order to receive the response commands for Get Head Position.
 */
public interface HasGetHeadPositionResponseListener {
    /**
     * Gets called whenever a new get head position response is received.
     *
     * @param responseStatus             Response Status
     * @param getHeadPositionResponseArgs Get Head Position Response Args
     * @see com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetHeadPositionResponseListenerArgs
     */
    void getHeadPositionResponse(HasResponseStatus responseStatus, HasGetHeadPositionResponseListenerArgs getHeadPositionResponseArgs);
}
