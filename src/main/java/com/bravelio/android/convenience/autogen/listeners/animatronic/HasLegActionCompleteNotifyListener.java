package com.bravelio.android.convenience.autogen.listeners.animatronic;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Define this interface in order to receive the async commands for Leg Action Complete Notify.
 */
public interface HasLegActionCompleteNotifyListener {
    /**
     * Gets called whenever a new leg action complete notify async is received.
     *
     * @param responseStatus                    Response Status
     * @param legActionCompleteNotifyListenerArgs Leg Action Complete Notify Listener Args
     * @see com.bravelio.android.convenience.autogen.listeners.animatronic.HasLegActionCompleteNotifyListenerArgs
     */
    void legActionCompleteNotify(HasResponseStatus responseStatus, HasLegActionCompleteNotifyListenerArgs legActionCompleteNotifyListenerArgs);
}
