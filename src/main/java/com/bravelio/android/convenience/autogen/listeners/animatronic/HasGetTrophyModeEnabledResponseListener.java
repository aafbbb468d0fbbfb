package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Define this interface in order to receive the response commands for Get Trophy Mode Enabled.
 */
public interface HasGetTrophyModeEnabledResponseListener {
    /**
     * Gets called whenever a new get trophy mode enabled response is received.
     *
     * @param responseStatus                      Response Status
     * @param getTrophyModeEnabledResponseArgs Get Trophy Mode Enabled Response Args
     * @see com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetTrophyModeEnabledResponseListenerArgs
     */
    void getTrophyModeEnabledResponse(HasResponseStatus responseStatus, HasGetTrophyModeEnabledResponseListenerArgs getTrophyModeEnabledResponseArgs);
}
