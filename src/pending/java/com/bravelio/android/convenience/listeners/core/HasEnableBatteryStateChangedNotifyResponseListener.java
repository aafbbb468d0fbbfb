package com.bravelio.android.convenience.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * The interface that must be supported by all listeners wanting
 * to receive responses when they call "enableBatteryStateChangedNotify".
 *
 */
public interface HasEnableBatteryStateChangedNotifyResponseListener {

    /**
     * Carries only the request's status; battery state changes themselves do not arrive here.
     */
    void enableBatteryStateChangedNotifyResponse(HasResponseStatus hasResponseStatus);
}
